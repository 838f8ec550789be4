// Stand-in for the vendor barcode scanner SDK's ScanDismissEvent, which no registry serves: posted
// to close the scanner activity.
package com.scanner.core.events;

public final class ScanDismissEvent {
}
