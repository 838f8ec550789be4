/*
 * Turns a dialog button click into a call to one of two static handlers on
 * ContactsServicePermissionActivity, chosen by an index fixed at construction: 0 routes to
 * onDialogConfirmClick and any other value to onDialogCancelClick. The stored activity and the
 * dialog's own arguments are passed through unchanged.
 */
package com.salesforce.nimbus.plugin.contactsservice;

import android.content.DialogInterface;

public final class AttendeeListCard implements DialogInterface.OnClickListener {
    /**
     * Any value other than 0, negatives included, selects the cancel handler.
     */
    public final int buttonIndex;
    public final ContactsServicePermissionActivity permissionActivity;

    public AttendeeListCard(ContactsServicePermissionActivity activity, int i) {
        this.buttonIndex = i;
        this.permissionActivity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The index chosen at construction selects which activity handler receives the click
        switch (this.buttonIndex) {
            case 0:
                ContactsServicePermissionActivity.onDialogConfirmClick(this.permissionActivity, dialog, which);
                return;
            default:
                ContactsServicePermissionActivity.onDialogCancelClick(this.permissionActivity, dialog, which);
                return;
        }
    }
}
