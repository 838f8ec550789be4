package com.salesforce.android.compliance.presetemail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.util.DebugHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic: Preset Email Client
 * Title: Use CLIENT IDs of different email apps in Custom Admin settings for the FORCE_EMAIL_CLIENT_TO preset to open that specific email app when the application wants to send an email.
 * Description: When the application leads the user to use an email-client this option will open the designated email application rather than offering a “pick an app” option.
 */
public class PresetEmailUtil {
    private static volatile PresetEmailUtil INSTANCE = null;

    /**
     * Shared preferences file holding the debug override of the target email app package
     */
    public static final String PRESET_EMAIL_FILE_NAME = "email_app_settings.xml";

    /**
     * Admin Setting Property Key that tells the app what Email Application to Use
     */
    public static final String KEY_PRESET_EMAIL_APP = "FORCE_EMAIL_CLIENT_TO";

    /**
     * Singleton Constructor
     * KEEP PRIVATE!!
     */
    private PresetEmailUtil() {
    }

    /**
     * Singleton Access
     *
     * @return An instance of PresetEmailUtil class.
     */
    public static synchronized PresetEmailUtil getInstance() {
        // The method is synchronized, so two threads cannot both see null and create separate
        // instances.
        if (INSTANCE == null) {
            INSTANCE = new PresetEmailUtil();
        }
        return INSTANCE;
    }

    /**
     * Method to determine if the org settings indicate a preferred email application.
     * The preference could come from the developer sharedPreferences or from the AdminSettings.
     *  @param context The application context
     * @param currentUser
     * @param adminSettingsManager
     */
    public boolean orgHasPresetEmailClientSet(Context context, @NonNull UserAccount currentUser, AdminSettingsManager adminSettingsManager) {
        String localPackage = getLocalEmailAppPackage(context, PRESET_EMAIL_FILE_NAME);
        // A non-blank debug override wins over the admin setting; the override is only ever read
        // on debuggable builds, so release builds depend on the admin setting alone.
        String pkgUrl = !TextUtil.isEmptyTrimmed(localPackage) ? localPackage : adminSettingsManager.getPref(KEY_PRESET_EMAIL_APP, currentUser);
        return !TextUtil.isEmptyTrimmed(pkgUrl);
    }

    /**
     * Method to get the intent for the preferred email client app.
     *
     * @param context  The application context
     * @param currentUser
     * @param adminSettingsManager
     * @param address  The email address to which the email message will be sent
     */
    @Nullable
    public Intent getCustomEmailClient(Context context, @NonNull UserAccount currentUser, AdminSettingsManager adminSettingsManager, String address) {
        String localPackage = getLocalEmailAppPackage(context, PRESET_EMAIL_FILE_NAME);
        String pkgUrl = !TextUtil.isEmptyTrimmed(localPackage) ? localPackage : adminSettingsManager.getPref(KEY_PRESET_EMAIL_APP, currentUser);

        // The preset value is read as a URL whose "id" query parameter is the package name; a bare
        // package name with no "id" gives null here, so no installed app matches and the caller
        // gets null.
        String packageName = Uri.parse(pkgUrl).getQueryParameter("id");

        Intent intent = new Intent();
        // This type string must match the one in getActionSendApps, or an app found by the query
        // might not accept the intent built here.
        intent.setType("plain/text");
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});

        final List<ResolveInfo> emailApps = getActionSendApps(context);
        for (final ResolveInfo ri : emailApps) {
            final ActivityInfo info = ri.activityInfo;
            // Only the first resolved activity of the preset package is used; if that app exports
            // several send activities, the others are ignored.
            if (info.packageName.equals(packageName)) {
                // Yay, we found our preferred email application
                intent.setPackage(info.packageName);
                // Setting the class name as well as the package makes the intent explicit, so the
                // system skips the chooser and opens that one activity.
                intent.setClassName(info.packageName, ri.activityInfo.name);
                return intent;
            }
        }
        // The preset email app is set, but the app is not installed
        return null;
    }

    @NonNull
    public List<ResolveInfo> getAppsThatMatchEmailIntent(Context context,
                                                         @NonNull UserAccount currentUser,
                                                         @NonNull AdminSettingsManager adminSettingsManager) {
        String localPackage = getLocalEmailAppPackage(context, PRESET_EMAIL_FILE_NAME);
        String pkgUrl = !TextUtil.isEmptyTrimmed(localPackage) ? localPackage : adminSettingsManager.getPref(KEY_PRESET_EMAIL_APP, currentUser);
        if (TextUtil.isEmptyTrimmed(pkgUrl)) {
            return new ArrayList<>();
        }

        String packageName = Uri.parse(pkgUrl).getQueryParameter("id");

        List<ResolveInfo> returnedList = new ArrayList<>();
        final List<ResolveInfo> emailApps = getActionSendApps(context);
        for (final ResolveInfo ri : emailApps) {
            final ActivityInfo info = ri.activityInfo;
            // Every send activity of the preset package is kept, so the list can hold several
            // entries for one app, or be empty when the app is not installed or no preset is set.
            if (info.packageName.equals(packageName)) {
                returnedList.add(ri);
            }
        }
        return returnedList;
    }

    /**
     * Get local email application package from shared pref, for debugging purpose only!
     * PLEASE DO NOT USE THIS CONFIG IN PRODUCTION CODING!
     */
    @Nullable
    String getLocalEmailAppPackage(Context context, String prefFileName) {
        if (DebugHelpers.isDebuggable(context)) {
            SharedPreferences sharedPref = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
            // A missing key and a missing file both yield null, which callers treat the same as no
            // override.
            return sharedPref.getString("email_app_package_key", null);
        }
        return null;
    }

    List<ResolveInfo> getActionSendApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent emailIntent = new Intent();
        emailIntent.setType("plain/text");
        emailIntent.setAction(Intent.ACTION_SEND);
        // An empty recipient array keeps the query intent the same shape as the real one without
        // naming an address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);

        // GET_RESOLVED_FILTER also fills in the matching intent filter on each result; the callers
        // here only read the activity info.
        return packageManager.queryIntentActivities(emailIntent, PackageManager.GET_RESOLVED_FILTER);
    }
}
