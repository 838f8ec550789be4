/*
 * Handles a button press in a permission dialog. It passes the PermissionActivity, the dialog and
 * the pressed button's which code to openAppSettings when the index set at construction is 0, or
 * to finishWithDenial for any other index.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

import android.content.DialogInterface;

// One listener class serving both permission dialog buttons; $switching_field selects the handler.
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
   public final int $switching_field;
   public final PermissionActivity activity;

   public PermissionDialogListener(PermissionActivity activity, int index) {
      this.$switching_field = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.$switching_field) {
         case 0:
            PermissionActivity.openAppSettings(this.activity, dialog, which);
            return;
         default:
            PermissionActivity.finishWithDenial(this.activity, dialog, which);
            return;
      }
   }
}
