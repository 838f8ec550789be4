package com.salesforce.chatterbox.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.text2.StringHelper;


import com.salesforce.util.NetworkUtils;
import com.google.common.collect.ImmutableMap;

/**
 * Used for launching a file in an Office app.
 */
public class OfficeAppLauncher {

    // Used to map a supported mimeType from a file viewer to the proper officePackage name
    public static final ImmutableMap<String, String> mimeTypeToOfficePackage;

    // Used to map a supported officePackage name to the app's custom scheme for opening a file for editing
    public static final ImmutableMap<String, String> officePackageToScheme;

    // Used to map a supported officePackage name to the label of the app
    public static final ImmutableMap<String, String> officePackageToLabel;

    static {
        // Build mapping of which officePackage to route file to based on its mimeType and another mapping
        // for each specific office app to the scheme to use when launching that'll open the file
        // in that specific app.
        final ImmutableMap.Builder<String, String> mimeTypeToOfficePackageBuilder =
                new ImmutableMap.Builder<>();

        // Specify mimeType to a specific office package:

        mimeTypeToOfficePackageBuilder.put(
                "application/msword",
                "com.microsoft.office.word"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "com.microsoft.office.word"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
                "com.microsoft.office.word"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-word.document.macroEnabled.12",
                "com.microsoft.office.word"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-word.template.macroEnabled.12",
                "com.microsoft.office.word"
        );

        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-excel",
                "com.microsoft.office.excel"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "com.microsoft.office.excel"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
                "com.microsoft.office.excel"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-excel.sheet.macroEnabled.12",
                "com.microsoft.office.excel"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-excel.template.macroEnabled.12",
                "com.microsoft.office.excel"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-excel.addin.macroEnabled.12",
                "com.microsoft.office.excel"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-excel.sheet.binary.macroEnabled.12",
                "com.microsoft.office.excel"
        );

        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-powerpoint",
                "com.microsoft.office.powerpoint"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "com.microsoft.office.powerpoint"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.presentationml.template",
                "com.microsoft.office.powerpoint"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
                "com.microsoft.office.powerpoint"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-powerpoint.addin.macroEnabled.12",
                "com.microsoft.office.powerpoint"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-powerpoint.presentation.macroEnabled.12",
                "com.microsoft.office.powerpoint"
        );
        mimeTypeToOfficePackageBuilder.put(
                "application/vnd.ms-powerpoint.slideshow.macroEnabled.12",
                "com.microsoft.office.powerpoint"
        );

        mimeTypeToOfficePackage = mimeTypeToOfficePackageBuilder.buildOrThrow();

        // Scheme for invoking an office file to open:
        final ImmutableMap.Builder<String, String> officePackageToSchemeBuilder =
                new ImmutableMap.Builder<>();

        officePackageToSchemeBuilder.put(
                "com.microsoft.office.word",
                "ms-word"
        );
        officePackageToSchemeBuilder.put(
                "com.microsoft.office.excel",
                "ms-excel"
        );
        officePackageToSchemeBuilder.put(
                "com.microsoft.office.powerpoint",
                "ms-powerpoint"
        );

        officePackageToScheme = officePackageToSchemeBuilder.buildOrThrow();

        // Label of each office app:
        final ImmutableMap.Builder<String, String> officePackageToLabelBuilder =
                new ImmutableMap.Builder<>();

        officePackageToLabelBuilder.put(
                "com.microsoft.office.word",
                "Word"
        );
        officePackageToLabelBuilder.put(
                "com.microsoft.office.excel",
                "Excel"
        );
        officePackageToLabelBuilder.put(
                "com.microsoft.office.powerpoint",
                "PowerPoint"
        );

        officePackageToLabel = officePackageToLabelBuilder.buildOrThrow();
    }

    /**
     * @param packageName The package name for the supported apps.
     * @return The loaded resource id, or 0 for an unsupported package.
     */
    public static int getOfficeIconRes(String packageName) {
        // Only the three mapped Office packages have icons. Any other name, including null,
        // returns 0.
        if("com.microsoft.office.word".equals(packageName)) {
            return R.drawable.ic_text_overflow_open_word;
        } else if ("com.microsoft.office.excel".equals(packageName)) {
            return R.drawable.ic_text_overflow_open_excel;
        } else if ("com.microsoft.office.powerpoint".equals(packageName)) {
            return R.drawable.ic_text_overflow_open_powerpoint;
        }
        return 0;
    }

    /**
     * Opens the file in the specified Office app. If the specified app is not installed, the relevant store
     * page is opened so that the app can be installed. If the app cannot handle the intent for opening
     * the file, the relevant store page is opened.
     *
     * @param officeAppPackage Name of office app to open file in (e.g. com.microsoft.office.word)
     * @param fileId Org-relative id of file to open in specified app
     * @param parentActivity Activity associated with the app that calls this method
     */
    public static void openInOfficeApp(@Nullable FragmentActivity parentActivity, @Nullable String officeAppPackage, @Nullable String fileId) {
        Intent intent = null;

        // A blank package name or a missing activity returns without launching anything.
        if(StringHelper.isBlank(officeAppPackage) || null == parentActivity) {
            return;
        }
        final Intent tempIntent = new Intent();
        tempIntent.setAction(Intent.ACTION_VIEW);

        final PackageManager packageManager = parentActivity.getPackageManager();
        try {
            // Throws NameNotFoundException when the app is not installed. That case is handled
            // below by opening its store page.
            packageManager.getPackageInfo(officeAppPackage, PackageManager.GET_ACTIVITIES);

            // With no file id, only a toast is shown. The intent stays null, so nothing is
            // started.
            if (fileId == null) {
                NetworkUtils.showToast(
                        parentActivity,
                        parentActivity.getString(R.string.files_preview_file_name_not_found_text),
                        Toast.LENGTH_SHORT,
                        false
                );
            } else {
                // For example, Word with file id "abc" gives "ms-word:ofe|u|abc".
                final String URI = String.format(
                        "%1$s:ofe|u|%2$s",
                        officePackageToScheme.get(officeAppPackage),
                        fileId
                );
                tempIntent.setPackage(officeAppPackage);
                tempIntent.setData(Uri.parse(URI));

                intent = tempIntent;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The package is not restricted here, so any handler of market links can open the
            // store page.
            tempIntent.setAction(Intent.ACTION_VIEW);
            tempIntent.setData(Uri.parse("market://details?id=" + officeAppPackage));

            intent = tempIntent;
        }

        // Skipped when the file id was missing and no intent was built.
        if (null != intent && null != parentActivity) {
            try {
                parentActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Intent did not succeed, attempt launching it in the Android market, otherwise
                // show an error message.
                try {
                    // A fallback to the store page. If no app can handle that either, an error
                    // toast is shown.
                    final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=" + officeAppPackage));
                    parentActivity.startActivity(marketIntent);
                } catch (ActivityNotFoundException innerException) {
                    NetworkUtils.showToast(
                            parentActivity,
                            parentActivity.getString(R.string.files_application_error),
                            Toast.LENGTH_LONG,
                            false
                    );
                }
            }
        }
    }
}
