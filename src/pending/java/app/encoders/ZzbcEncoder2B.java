/*
 * Declares a singleton ObjectEncoder for zzbc whose class initializer builds field descriptors
 * tagged 1 and then 2.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ZzbcEncoder2B implements ObjectEncoder {
    public static final ZzbcEncoder2B INSTANCE = new ZzbcEncoder2B();

    static {
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        // The tag-2 builder is obtained from c_2.w applied to the c_2.o result for tag 1, fixing
        // the build order.
        FieldDescriptorBuilder builder2 = kotlin.collections.c_2.w(kotlin.collections.c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 2;
        kotlin.collections.c_2.C(kotlin.collections.c_2.o(zzbc.class, builder2.build()));
    }

    private ZzbcEncoder2B() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Every call throws: throw null raises NullPointerException for a null value, and any
        // other value gets ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
