/*
 * Singleton ObjectEncoder. Class initialization builds a chain of seven field descriptors tagged 1
 * through 7, and encode rejects every input with an exception.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import kotlin.collections.c_2;

public final class OptionsEncoder implements ObjectEncoder {

    /**
     * Only instance; the private constructor blocks others.
     */
    public static final OptionsEncoder instance = new OptionsEncoder();

    static {
        // Each step sets the tag, builds a DEFAULT-encoded ProtobufTag, and passes it with
        // zzbc.class to c_2.o. It then takes the next builder from c_2.w, until tag 7 goes to
        // c_2.C.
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
        FieldDescriptorBuilder builder5 = c_2.w(c_2.o(zzbc.class, builder4.build()));
        builder5.tag = 6;
        FieldDescriptorBuilder builder6 = c_2.w(c_2.o(zzbc.class, builder5.build()));
        builder6.tag = 7;
        c_2.C(c_2.o(zzbc.class, builder6.build()));
    }

    private OptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Null throws NullPointerException via throw null; non-null input throws
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
