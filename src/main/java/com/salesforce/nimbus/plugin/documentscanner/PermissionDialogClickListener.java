/*
 * Routes a dialog button click to one of two static PermissionActivity handlers, picked by the id
 * given at construction, passing the dialog and the clicked button value through unchanged.
 */
package com.salesforce.nimbus.plugin.documentscanner;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which PermissionActivity dialog handler this listener forwards to.
    public final int callbackId;
    /**
     * The activity the chosen handler receives, fixed for the listener's lifetime.
     */
    public final PermissionActivity activity;

    public PermissionDialogClickListener(PermissionActivity permissionActivity, int i) {
        this.callbackId = i;
        this.activity = permissionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.callbackId;
        PermissionActivity permissionActivity = this.activity;
        switch (i2) {
            // Id 0 means proceed; every other id, not only 1, goes to the cancel handler below.
            case 0:
                PermissionActivity.onDialogProceed(permissionActivity, dialogInterface, i);
                return;
            default:
                PermissionActivity.onDialogCancel(permissionActivity, dialogInterface, i);
                return;
        }
    }
}
