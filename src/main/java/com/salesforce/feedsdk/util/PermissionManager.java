package com.salesforce.feedsdk.util;

import dialog.AlertDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper for checking and requesting runtime permissions from an Activity or a Fragment. Results
 * arrive in the caller's own permission-result callback, matched by the request code that was
 * passed in.
 */
public class PermissionManager {

    private static final String TAG = PermissionManager.class.getSimpleName();

    /**
     * Requests permission from the activity
     * @param activity The calling activity
     * @param requestCode Identifier used by the activity to determine if the result was from this request
     * @param permission identifier string for the permission requested
     */
    public void askForPermission(@NonNull final Activity activity, final int requestCode,
                                 @NonNull final String permission) {
        // A permission can be checked multiple times in the app, so check here before requesting again
        if (!didGetPermission(activity, permission)) {
            // Only one permission is requested, so a grantResults array for this request holds at
            // most one entry.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Requests permissions now if permission hasn't been given. If there is a rationale dialog to show, it will show
     * before requesting permissions
     * @param activity The calling activity
     * @param requestCode Identifier used by the activity to determine if the result was from this request *
     * @param permission identifier string for the permission requested
     * @param rationaleDialog Dialog to show the user to explain why we need these permissions
     * @param rationaleMessage Message to show to the user to explain why we need these permissions (if this is provided
     *                         the method creates a dialog)
     */
    public void askForPermissionWithRationale(@NonNull final Activity activity, final int requestCode,
                                              @NonNull final String permission,
                                              @Nullable AlertDialog rationaleDialog,
                                              @Nullable String rationaleMessage) {
        // We should always check if we have permission, this method can be invoked multiple times even if permission
        // had already been granted
        if (!didGetPermission(activity, permission)) {
            // Only show a rationale when the system says one should be shown
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // If we have a dialog to show, just show it
                if (rationaleDialog != null) {
                    // A caller-supplied dialog is only shown. It must request the permission
                    // itself from its own buttons, because nothing here requests it after the
                    // dialog closes.
                    rationaleDialog.show();
                } else {
                    // If no dialog is provided, create one
                    AlertDialog alertDialog = createRationaleDialog(activity, rationaleMessage,
                            new DialogInterface.OnClickListener() {
                        // Runs only when the positive button is pressed. Cancel has no listener,
                        // so cancelling leaves the permission unrequested.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Request permissions after showing dialog
                            askForPermission(activity, requestCode, permission);
                        }
                    });
                    // The request is deferred until the user confirms, so this method returns
                    // before any permission dialog appears.
                    alertDialog.show();
                }
            } else {
                // Otherwise, just ask for permission
                askForPermission(activity, requestCode, permission);
            }
        }
    }


    /**
     * Requests permission from the fragment
     * @param fragment The calling fragment
     * @param requestCode Identifier used by the fragment to determine if the result was from this request
     * @param permission identifier string for the permission requested
     */
    public void askForPermission(@NonNull final Fragment fragment, final int requestCode,
                                 @NonNull final String permission) {
        // A permission can be checked multiple times in the app, so check here before requesting again
        if (!didGetPermission(fragment.getContext(), permission)) {
            // Uses the fragment's own request so that the result is delivered to the fragment
            // rather than to its activity.
            fragment.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * Requests permissions now if permission hasn't been given. If there is a rationale dialog to show, it will show
     * before requesting permissions
     * @param fragment The calling fragment
     * @param requestCode Identifier used by the fragment to determine if the result was from this request *
     * @param permission identifier string for the permission requested
     * @param rationaleDialog Dialog to show the user to explain why we need these permissions
     * @param rationaleMessage Message to show to the user to explain why we need these permissions (if this is provided
     *                         the method creates a dialog)
     */
    public void askForPermissionWithRationale(@NonNull final Fragment fragment, final int requestCode,
                                              @NonNull final String permission,
                                              @Nullable AlertDialog rationaleDialog,
                                              @Nullable String rationaleMessage) {
        // We should always check if we have permission, this method can be invoked multiple times even if permission
        // had already been granted
        if (!didGetPermission(fragment.getContext(), permission)) {
            // Only show a rationale when the system says one should be shown
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                // If we have a dialog to show, just show it
                if (rationaleDialog != null) {
                    // The same rule applies as on the activity path: a supplied dialog must
                    // trigger the request itself.
                    rationaleDialog.show();
                } else {
                    // If no dialog is provided, create one
                    AlertDialog alertDialog = createRationaleDialog(fragment.getContext(), rationaleMessage,
                            new DialogInterface.OnClickListener() {
                        // The fragment is captured here. If it has been detached before the button
                        // is pressed, getContext() will return null inside the later check.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Request permissions after showing dialog
                            askForPermission(fragment, requestCode, permission);
                        }
                    });
                    alertDialog.show();
                }
            } else {
                // Otherwise, just ask for permission
                askForPermission(fragment, requestCode, permission);
            }
        }
    }

    /**
     * Create a dialog with a passed in message and handling of the 'ok' button
     * The 'cancel' button dismisses the dialog
     */
    private AlertDialog createRationaleDialog(Context context, String message,
                                              DialogInterface.OnClickListener onClickListener) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);

        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(context.getString(android.R.string.ok), onClickListener);
        alertDialogBuilder.setNegativeButton(context.getString(android.R.string.cancel), null);
        // A null listener means Cancel only dismisses the dialog and never requests the
        // permission.

        return alertDialogBuilder.create();
    }

    /**
     * Method checks whether permission was declared in app's AndroidManifest
     * @param context App context
     * @param permission The permission we would like to check is declared for the app
     * @return whether permission was declared for this app
     */
    public static boolean isDeclaredInManifest(Context context, @NonNull String permission) {
        // Stays null when the package lookup fails, so the method then reports false rather than
        // throwing.
        PackageInfo packageInfo = null;
        try {
            // Request all permissions declared in manifest
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getLogger(TAG).log(Level.WARNING, "Error occurred while getting package info", e);
        }

        if (packageInfo != null) {
            // Check our requested permissions for a requested permission that is declared
            String[] requestedPermissions = packageInfo.requestedPermissions;
            // requestedPermissions is null when the manifest declares no permissions at all.
            if (requestedPermissions != null) {
                for (String requestedPermission : requestedPermissions) {
                    // The comparison is exact and case-sensitive, with the argument on the left so
                    // that null entries cannot throw.
                    if (permission.equals(requestedPermission)) {
                        return true;
                    }
                }
            }
        }

        // The permission wasn't explicitly declared in manifest
        return false;
    }

    /**
     * Reads only the first result, which matches a single-permission request. An empty array,
     * which can come from a cancelled request, counts as denied.
     */
    public boolean didGetPermission(@NonNull int[] grantResults) {
        if (isRequestResultsEmpty(grantResults)) {
            return false;
        } else {
            return grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Maps each result position to granted or not, keeping the order of the permissions that were
     * requested. An empty input gives an empty array.
     */
    public boolean[] didGetPermissions(@NonNull int[] grantResults) {
        boolean[] resultsArray = new boolean[grantResults.length];
        for (int iii = 0, max = grantResults.length; iii < max; iii++) {
            resultsArray[iii] = (grantResults[iii] == PackageManager.PERMISSION_GRANTED);
        }
        return resultsArray;
    }

    /**
     * Checks whether the given permission has already been granted
     */
    private boolean didGetPermission(@NonNull Context context, @NonNull String permission) {
        // Reports the current grant state only. It says nothing about whether a rationale should
        // be shown.
        return ContextCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isRequestResultsEmpty(@NonNull int[] grantResults) {
        return grantResults.length <= 0;
    }
}
