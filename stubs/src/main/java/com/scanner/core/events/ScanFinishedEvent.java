// Stand-in for the vendor barcode scanner SDK's ScanFinishedEvent, which no registry serves: the
// barcode a scan found.
package com.scanner.core.events;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class ScanFinishedEvent {

    public final Barcode barcode;

    public ScanFinishedEvent(Barcode barcode) {
        this.barcode = barcode;
    }
}
