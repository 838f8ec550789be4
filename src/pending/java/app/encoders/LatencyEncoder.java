/*
 * Singleton ObjectEncoder. A static block builds DEFAULT-encoded descriptors tagged 1 to 4, and
 * encode throws for every value.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import kotlin.collections.c_2;

public final class LatencyEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the descriptor
     * chain below is built.
     */
    public static final LatencyEncoder instance = new LatencyEncoder();

    private LatencyEncoder() {
    }

    static {
        // Each step sets a tag, builds its ProtobufTag, and passes it with zzbc.class to c_2.o.
        // c_2.w returns the next builder.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag = 1;
        FieldDescriptorBuilder builder1 = c_2.w(c_2.o(zzbc.class, builder.build()));
        builder1.tag = 2;
        FieldDescriptorBuilder builder2 = c_2.w(c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 3;
        FieldDescriptorBuilder builder3 = c_2.w(c_2.o(zzbc.class, builder2.build()));
        builder3.tag = 4;
        c_2.C(c_2.o(zzbc.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Null reaches throw null, a NullPointerException; non-null values raise
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
