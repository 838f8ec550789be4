/*
 * Abstract callback base whose constructor registers this object under the document scanner
 * callbacks interface descriptor through attachInterface.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzsd;

public abstract class ScannerCallbacksStub extends com.google.android.gms.internal.location.j_2 implements zzsd {
    public ScannerCallbacksStub() {
        attachInterface(this, "com.google.mlkit.vision.valvono.ui.aidls.IDocumentScannerCallbacks");
    }
}
