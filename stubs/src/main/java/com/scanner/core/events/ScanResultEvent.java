// Stand-in for the vendor barcode scanner SDK's ScanResultEvent, which no registry serves: how a
// scan ended, with the exception that ended it, if any.
package com.scanner.core.events;

import com.scanner.core.ScanResultCode;

public final class ScanResultEvent {

    public final ScanResultCode resultCode;
    public final Exception exception;

    public ScanResultEvent(ScanResultCode resultCode, Exception exception) {
        this.resultCode = resultCode;
        this.exception = exception;
    }
}
