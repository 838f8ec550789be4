/*
 * Declares a singleton ObjectEncoder for zzbc whose class initializer builds twelve tagged field
 * descriptors in two chains, tags 1 to 9 and then 10 to 12. Each step sets a tag, builds, and
 * hands the result with zzbc.class to c_2.o. The encode method throws on every call.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Collections;
import java.util.HashMap;

public final class ZzbcEncoder12 implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block below runs, because static initializers execute
     * in source order.
     */
    public static final ZzbcEncoder12 INSTANCE = new ZzbcEncoder12();

    static {
        // In the first chain, each builder after the first comes from c_2.w over the c_2.o result
        // of the previous tag, so tags are built strictly in ascending order.
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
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
        FieldDescriptorBuilder builder7 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder6.build()));
        builder7.tag = 7;
        FieldDescriptorBuilder builder8 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder7.build()));
        builder8.tag = 8;
        FieldDescriptorBuilder builder9 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder8.build()));
        builder9.tag = 9;
        // The tag-9 result is kept as a map here rather than feeding c_2.w, which ends the first
        // chain.
        HashMap map = kotlin.collections.c_2.o(zzbc.class, builder9.build());
        Collections.unmodifiableMap(new HashMap<>(map));
        // A fresh builder starts the second chain, so tag 10 does not derive from anything built
        // for tags 1 to 9.
        FieldDescriptorBuilder builder10 = new FieldDescriptorBuilder();
        builder10.tag = 10;
        FieldDescriptorBuilder builder11 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder10.build()));
        builder11.tag = 11;
        FieldDescriptorBuilder builder12 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder11.build()));
        builder12.tag = 12;
        // Only the tag-12 result reaches c_2.C.
        kotlin.collections.c_2.C(kotlin.collections.c_2.o(zzbc.class, builder12.build()));
    }

    private ZzbcEncoder12() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A null value reaches throw null, raising NullPointerException; a non-null value gets
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
