// Stand-in for the vendor barcode scanner SDK's ShowBarcodeRunnable, which no registry serves. The
// scanner activity posts it after a barcode is found; it hands the barcode to the event listeners
// as a sticky ScanFinishedEvent.
package com.scanner.core;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.salesforce.barcodescannerplugin.BarcodePluginActivity;
import com.scanner.core.events.ScanFinishedEvent;

import org.greenrobot.eventbus.EventBus;

public final class ShowBarcodeRunnable implements Runnable {

    private final BarcodePluginActivity activity;
    private final Barcode barcode;

    public ShowBarcodeRunnable(BarcodePluginActivity activity, Barcode barcode) {
        this.activity = activity;
        this.barcode = barcode;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        EventBus.getDefault().postSticky(new ScanFinishedEvent(barcode));
    }
}
