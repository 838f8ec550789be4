// Stand-in for the vendor barcode scanner SDK's ScannerOptions, which no registry serves: the texts
// the scanner activity shows, handed to it as the "OptionsValue" extra. initialText is shown while
// scanning, successText once a barcode is read; a null or empty text hides the status line.
package com.scanner.core;

import java.io.Serializable;

public final class ScannerOptions implements Serializable {

    public final String initialText;
    public final String successText;

    public ScannerOptions(String initialText, String successText) {
        this.initialText = initialText;
        this.successText = successText;
    }
}
