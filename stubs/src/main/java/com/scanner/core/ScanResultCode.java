// Stand-in for the vendor barcode scanner SDK's ScanResultCode, which no registry serves: why a
// barcode scan ended without a barcode, carried by ScanResultEvent. Only the codes the scanner
// activity reports are here.
package com.scanner.core;

public enum ScanResultCode {
    USER_DISMISSED_SCANNER,
    USER_DENIED_PERMISSION,
    USER_DISABLED_PERMISSION,
    UNKNOWN_REASON
}
