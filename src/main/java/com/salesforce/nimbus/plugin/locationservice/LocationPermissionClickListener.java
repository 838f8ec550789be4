/*
 * Sends a dialog button click to one of two static handlers on LocationPermissionActivity, chosen
 * by an int fixed when the listener is built. The activity, the dialog and the clicked button
 * index are passed on unchanged.
 */
package com.salesforce.nimbus.plugin.locationservice;

import android.content.DialogInterface;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {
  public final int option;

  public final LocationPermissionActivity activity;

  public LocationPermissionClickListener(LocationPermissionActivity activity, int option) {
    this.option = option;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Option 0 selects the first dialog handler, any other value the second.
    switch (option) {
      case 0:
        LocationPermissionActivity.onRationaleDialogClick(activity, dialog, which);
        return;
      default:
        LocationPermissionActivity.onSettingsDialogClick(activity, dialog, which);
        return;
    }
  }
}
