/*
 * Singleton ObjectEncoder. Class initialization chains three field descriptors tagged 1, 2 and 3,
 * and encode ends in an exception for every input.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import kotlin.collections.c_2;

public final class ClientInfoEncoder implements ObjectEncoder {

    /**
     * Sole instance, because the constructor is private.
     */
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    static {
        // Each tag is built into a DEFAULT-encoded ProtobufTag, handed with zzbc.class to c_2.o,
        // and c_2.w supplies the next builder.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag = 1;
        FieldDescriptorBuilder builder1 = c_2.w(c_2.o(zzbc.class, builder.build()));
        builder1.tag = 2;
        FieldDescriptorBuilder builder2 = c_2.w(c_2.o(zzbc.class, builder1.build()));
        builder2.tag = 3;
        c_2.C(c_2.o(zzbc.class, builder2.build()));
    }

    private ClientInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Only a null value gets past the type check; any other value is rejected.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            // throw null raises NullPointerException, so the null case fails too, after the
            // context cast.
            throw null;
        }
        throw new ClassCastException();
    }
}
