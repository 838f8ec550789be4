/*
 * Builder type for Coordinates that Coordinates.l creates around its default instance; the public
 * constructor hands the given message to the P0_2 constructor.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class CoordinatesBuilder
        extends P0_2 implements zzfn {
    private CoordinatesBuilder() {
        super(null);
        throw null;
    }

    public CoordinatesBuilder(T0_2 message) {
        super(message);
    }
}
