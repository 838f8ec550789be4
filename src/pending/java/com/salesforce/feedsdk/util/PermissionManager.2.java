// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (AlertDialog.Builder.setMessage and setNegativeButton, inlined into createRationaleDialog as writes to the
// builder's AlertController.AlertParams; PermissionManager.java calls the builder's members.)
package com.salesforce.feedsdk.util;

import androidx.appcompat.app.AlertController;

public class PermissionManager {
    private AlertDialog createRationaleDialog(Context context, String message,
                                              DialogInterface.OnClickListener onClickListener) {
        // Builds the dialog by filling AlertParams directly. The positive button goes through the
        // builder, but the message and the negative button are written straight into the params.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);

        // The builder's params field is cast to the appcompat AlertParams type, so a builder that
        // exposes any other params type fails here with ClassCastException.
        AlertController.AlertParams params = (AlertController.AlertParams) alertDialogBuilder.params;
        params.mMessage = message;

        alertDialogBuilder.setPositiveButton(context.getString(android.R.string.ok), onClickListener);
        params.mNegativeButtonText = context.getString(android.R.string.cancel);
        // A null listener means Cancel only dismisses the dialog and never requests the
        // permission.
        params.mNegativeButtonListener = null;

        return alertDialogBuilder.create();
    }
}
