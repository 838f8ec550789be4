/*
 * Builder that BarcodeAttributes.l creates around its default instance; both constructors only
 * forward a message, or null, to P0_2.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeAttributesBuilder extends P0_2 implements zzfn {
    private BarcodeAttributesBuilder() {
        super(null);
    }

    public BarcodeAttributesBuilder(T0_2 messageLite) {
        super(messageLite);
    }
}
