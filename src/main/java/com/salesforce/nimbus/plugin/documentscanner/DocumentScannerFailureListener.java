/*
 * Forwards a failed task's exception to one of three static DocumentScanner handlers, picked by
 * the id fixed at construction, so one listener class can serve several different tasks.
 */
package com.salesforce.nimbus.plugin.documentscanner;

import com.google.android.gms.tasks.OnFailureListener;

public final class DocumentScannerFailureListener implements OnFailureListener {
    // Selects which DocumentScanner failure handler this listener forwards to.
    public final int callbackId;
    public final DocumentScanner scanner;

    public DocumentScannerFailureListener(DocumentScanner documentScanner, int i) {
        this.callbackId = i;
        this.scanner = documentScanner;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Both fields are copied to locals before dispatch; the scanner is passed explicitly
        // because every target handler is static.
        int i = this.callbackId;
        DocumentScanner documentScanner = this.scanner;
        switch (i) {
            case 0:
                DocumentScanner.onScanFailure(documentScanner, exc);
                return;
            case 1:
                DocumentScanner.onTextRecognitionFailure(documentScanner, exc);
                return;
            // Any id other than 0 or 1, negatives included, lands here and goes to the input image
            // handler.
            default:
                DocumentScanner.onInputImageFailure(documentScanner, exc);
                return;
        }
    }
}
