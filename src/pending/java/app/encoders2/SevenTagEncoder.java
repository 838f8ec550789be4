/*
 * Holds a single ObjectEncoder, INSTANCE, and on class loading runs a chain of seven
 * EncoderBuilder steps tagged 1 to 7. Each builder is given its tag just before its own build()
 * call, and the built value is paired with zzai.class by kotlin.collections.c_2.p. That result
 * goes to c_2.x, which returns the builder for the next tag. encode reads none of this static
 * state.
 */
package app.encoders2;

import app.encoding2.EncoderBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SevenTagEncoder implements ObjectEncoder {
    public static final SevenTagEncoder INSTANCE;
    static {
        INSTANCE = new SevenTagEncoder();
        EncoderBuilder encoderBuilderOf = new EncoderBuilder();
        encoderBuilderOf.tag = 1;
        EncoderBuilder encoderBuilderOf2 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf.build()));
        encoderBuilderOf2.tag = 2;
        EncoderBuilder encoderBuilderOf3 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf2.build()));
        encoderBuilderOf3.tag = 3;
        EncoderBuilder encoderBuilderOf4 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf3.build()));
        encoderBuilderOf4.tag = 4;
        EncoderBuilder encoderBuilderOf5 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf4.build()));
        encoderBuilderOf5.tag = 5;
        EncoderBuilder encoderBuilderOf6 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf5.build()));
        encoderBuilderOf6.tag = 6;
        EncoderBuilder encoderBuilderOf7 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf6.build()));
        encoderBuilderOf7.tag = 7;
        // Tag 7 ends the chain through c_2.C instead of c_2.x, so no eighth builder is made.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf7.build()));
    }

    /**
     * Private, so INSTANCE stays the only object of this final class.
     */
    private SevenTagEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Encoding is unsupported: every call throws.
        if (obj == null) {
            // If obj2 is a non-null object that is not an ObjectEncoderContext, this cast throws
            // ClassCastException; otherwise throw null raises NullPointerException.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
