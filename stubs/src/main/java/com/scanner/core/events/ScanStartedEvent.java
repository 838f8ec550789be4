// Stand-in for the vendor barcode scanner SDK's ScanStartedEvent, which no registry serves: posted
// when the scanner activity starts scanning.
package com.scanner.core.events;

public final class ScanStartedEvent {
}
