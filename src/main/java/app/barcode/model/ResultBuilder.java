/*
 * Builder type extending P0_2 whose public constructor passes the given T0_2 message unchanged to
 * the superclass constructor.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ResultBuilder
        extends P0_2 implements zzfn {
    private ResultBuilder() {
        super(null);
        throw null;
    }

    public ResultBuilder(T0_2 message) {
        super(message);
    }
}
