/*
 * Builder type that ScanRequest.l creates around its default instance; the public constructor
 * passes that message unchanged to P0_2.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanRequestBuilder
        extends P0_2 implements zzfn {
    private ScanRequestBuilder() {
        super(null);
        throw null;
    }

    public ScanRequestBuilder(T0_2 message) {
        super(message);
    }
}
