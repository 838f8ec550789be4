/*
 * Declares a singleton ObjectEncoder for zzbc whose class initializer builds one field descriptor
 * tagged 1.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ZzbcEncoder1 implements ObjectEncoder {
    public static final ZzbcEncoder1 INSTANCE = new ZzbcEncoder1();

    static {
        // INSTANCE already exists when this block runs, since static initializers execute in
        // source order.
        FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
        builder1.tag = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.o(zzbc.class, builder1.build()));
    }

    private ZzbcEncoder1() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A null value reaches throw null, which raises NullPointerException; any other value gets
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
