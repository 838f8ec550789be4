/*
 * Builder type that LabelGroup.l creates around its default instance; the public constructor
 * passes that message unchanged to P0_2.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class RecordBuilder
        extends P0_2 implements zzfn {
    private RecordBuilder() {
        super(null);
        throw null;
    }

    public RecordBuilder(T0_2 message) {
        super(message);
    }
}
