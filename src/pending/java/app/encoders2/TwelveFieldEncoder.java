/*
 * Exposes one shared ObjectEncoder instance whose static initializer builds two chains of
 * DestinationTypeMapping objects. In each chain a mapping is given its number and built, the
 * result is paired with zzai.class through c_2.p, and c_2.x of that yields the next mapping.
 * Fields 1 to 9 end in a HashMap copied into an unmodifiable map; fields 10 to 12 start afresh and
 * end with c_2.C.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Collections;
import java.util.HashMap;

public final class TwelveFieldEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final TwelveFieldEncoder INSTANCE = new TwelveFieldEncoder();

    static {
        DestinationTypeMapping mapping1 = new DestinationTypeMapping();
        mapping1.fieldNumber = 1;
        // For field 2: mapping1 carries number 1, its build() result goes with zzai.class into
        // c_2.p, and c_2.x of that yields mapping2.
        DestinationTypeMapping mapping2 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping1.build()));
        mapping2.fieldNumber = 2;
        DestinationTypeMapping mapping3 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping2.build()));
        mapping3.fieldNumber = 3;
        DestinationTypeMapping mapping4 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping3.build()));
        mapping4.fieldNumber = 4;
        DestinationTypeMapping mapping5 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping4.build()));
        mapping5.fieldNumber = 5;
        DestinationTypeMapping mapping6 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping5.build()));
        mapping6.fieldNumber = 6;
        DestinationTypeMapping mapping7 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping6.build()));
        mapping7.fieldNumber = 7;
        DestinationTypeMapping mapping8 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping7.build()));
        mapping8.fieldNumber = 8;
        DestinationTypeMapping mapping9 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping8.build()));
        mapping9.fieldNumber = 9;
        HashMap fields = kotlin.collections.c_2.p(zzai.class, mapping9.build());
        // new HashMap copies the pairs and Collections.unmodifiableMap wraps the copy read-only,
        // so later changes to fields do not show through.
        Collections.unmodifiableMap(new HashMap(fields));
        // A new chain starts here instead of continuing from mapping9, so fields 10 to 12 are
        // linked only to each other.
        DestinationTypeMapping mapping10 = new DestinationTypeMapping();
        mapping10.fieldNumber = 10;
        DestinationTypeMapping mapping11 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping10.build()));
        mapping11.fieldNumber = 11;
        DestinationTypeMapping mapping12 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, mapping11.build()));
        mapping12.fieldNumber = 12;
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, mapping12.build()));
    }

    private TwelveFieldEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        // A null value ends in a NullPointerException, any other value in a ClassCastException.
        if (value == null) {
            // The cast runs before the throw, so for a null value an output that is not an
            // ObjectEncoderContext raises ClassCastException instead.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
