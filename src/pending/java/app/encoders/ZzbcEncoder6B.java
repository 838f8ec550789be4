/*
 * Declares a singleton ObjectEncoder for zzbc whose class initializer builds six field
 * descriptors, tagged 1 through 6. Its encode method throws on every call.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ZzbcEncoder6B implements ObjectEncoder {
    /**
     * This initializer runs before the static block, since static initializers execute in source
     * order.
     */
    public static final ZzbcEncoder6B INSTANCE = new ZzbcEncoder6B();

    static {
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        // Every builder after the first is obtained by passing the previous tag's c_2.o result to
        // c_2.w, chaining tags 1 to 6 in order.
        FieldDescriptorBuilder builder2 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 2;
        FieldDescriptorBuilder builder3 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptorBuilder builder4 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder3.build()));
        builder4.tag = 4;
        FieldDescriptorBuilder builder5 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder4.build()));
        builder5.tag = 5;
        FieldDescriptorBuilder builder6 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder5.build()));
        builder6.tag = 6;
        // The final tag-6 result is the only one handed to c_2.C.
        kotlin.collections.c_2.C(kotlin.collections.c_2.o(zzbc.class, builder6.build()));
    }

    private ZzbcEncoder6B() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // throw null raises NullPointerException for a null value; a non-null value gets
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
