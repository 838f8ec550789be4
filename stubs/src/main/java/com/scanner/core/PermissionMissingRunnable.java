// Stand-in for the vendor barcode scanner SDK's PermissionMissingRunnable, which no registry serves.
// The scanner activity posts it once the camera permission is present; it puts the activity's
// views back to the scanning state.
package com.scanner.core;

import com.salesforce.barcodescannerplugin.BarcodePluginActivity;

public final class PermissionMissingRunnable implements Runnable {

    private final BarcodePluginActivity activity;

    public PermissionMissingRunnable(BarcodePluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BarcodePluginActivity.Companion.resetViews(activity);
    }
}
