/*
 * Declares a singleton ObjectEncoder for zzbc whose class initializer builds field descriptors
 * tagged 1 to 3 in sequence.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ZzbcEncoder3A implements ObjectEncoder {
    public static final ZzbcEncoder3A INSTANCE = new ZzbcEncoder3A();

    static {
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        // Each later builder comes from c_2.w over the c_2.o result of the previous tag, so tags
        // 1, 2 and 3 are built strictly in order.
        FieldDescriptorBuilder builder2 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 2;
        FieldDescriptorBuilder builder3 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder2.build()));
        builder3.tag = 3;
        kotlin.collections.c_2.C(kotlin.collections.c_2.o(zzbc.class, builder3.build()));
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ZzbcEncoder3A() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Every call throws: NullPointerException through throw null for a null value,
        // ClassCastException otherwise.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
