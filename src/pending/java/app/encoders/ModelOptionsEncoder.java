/*
 * Singleton ObjectEncoder with two DEFAULT-encoded descriptors, tags 1 and 2, built when the class
 * loads. Its encode always throws.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import kotlin.collections.c_2;

public final class ModelOptionsEncoder implements ObjectEncoder {

    public static final ModelOptionsEncoder instance = new ModelOptionsEncoder();

    static {
        // Tag 1's ProtobufTag goes with zzbc.class to c_2.o. c_2.w returns the builder that
        // receives tag 2.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag = 1;
        FieldDescriptorBuilder builder1 = c_2.w(c_2.o(zzbc.class, builder.build()));
        builder1.tag = 2;
        c_2.C(c_2.o(zzbc.class, builder1.build()));
    }

    private ModelOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // throw null gives NullPointerException for null; any other argument gives
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
