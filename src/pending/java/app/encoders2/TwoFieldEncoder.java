/*
 * Provides one shared ObjectEncoder instance whose static initializer builds a mapping numbered 1,
 * pairs it with zzai.class through c_2.p, gets the mapping for field 2 from c_2.x, and passes that
 * pair to c_2.C.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        DestinationTypeMapping mapping1 = new DestinationTypeMapping();
        mapping1.fieldNumber = 1;
        DestinationTypeMapping mapping2 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping1.build()));
        mapping2.fieldNumber = 2;
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, mapping2.build()));
    }

    private TwoFieldEncoder() {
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
