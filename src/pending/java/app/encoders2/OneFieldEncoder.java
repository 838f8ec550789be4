/*
 * Provides one shared ObjectEncoder instance; its static initializer gives a single
 * DestinationTypeMapping field number 1, builds it, pairs the result with zzai.class through c_2.p
 * and hands that to c_2.C.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        DestinationTypeMapping mapping1 = new DestinationTypeMapping();
        mapping1.fieldNumber = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, mapping1.build()));
    }

    private OneFieldEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        // A null value ends in a NullPointerException, any other value in a ClassCastException.
        if (value == null) {
            // The cast comes first, so an output that is not an ObjectEncoderContext gives
            // ClassCastException even for a null value.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
