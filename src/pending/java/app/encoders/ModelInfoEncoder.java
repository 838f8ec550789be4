/*
 * Singleton ObjectEncoder. Class initialization builds five field descriptors tagged 1 through 5,
 * all with DEFAULT encoding, and encode rejects every input with an exception.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import kotlin.collections.c_2;

public final class ModelInfoEncoder implements ObjectEncoder {

    /**
     * Only instance; the private constructor blocks any others.
     */
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();

    static {
        // Each step sets the tag, builds a ProtobufTag, and passes it with zzbc.class to c_2.o.
        // c_2.w gives the builder for the next tag, and tag 5 goes to c_2.C.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag = 1;
        FieldDescriptorBuilder builder1 = c_2.w(c_2.o(zzbc.class, builder.build()));
        builder1.tag = 2;
        FieldDescriptorBuilder builder2 = c_2.w(c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 3;
        FieldDescriptorBuilder builder3 = c_2.w(c_2.o(zzbc.class, builder2.build()));
        builder3.tag = 4;
        FieldDescriptorBuilder builder4 = c_2.w(c_2.o(zzbc.class, builder3.build()));
        builder4.tag = 5;
        c_2.C(c_2.o(zzbc.class, builder4.build()));
    }

    private ModelInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Null leads to throw null, a NullPointerException; any non-null value raises
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
