/*
 * Holds a single ObjectEncoder, INSTANCE, and on class loading chains four EncoderBuilder steps
 * tagged 1 to 4. Each builder is tagged, built, and paired with zzai.class by
 * kotlin.collections.c_2.p, and c_2.x turns that result into the next builder.
 */
package app.encoders2;

import app.encoding2.EncoderBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FourTagEncoder implements ObjectEncoder {
    public static final FourTagEncoder INSTANCE;
    static {
        INSTANCE = new FourTagEncoder();
        EncoderBuilder encoderBuilderOf = new EncoderBuilder();
        encoderBuilderOf.tag = 1;
        EncoderBuilder encoderBuilderOf2 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf.build()));
        encoderBuilderOf2.tag = 2;
        EncoderBuilder encoderBuilderOf3 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf2.build()));
        encoderBuilderOf3.tag = 3;
        EncoderBuilder encoderBuilderOf4 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf3.build()));
        encoderBuilderOf4.tag = 4;
        // Tag 4 ends the chain through c_2.C, so no fifth builder is made.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf4.build()));
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private FourTagEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Encoding is unsupported: every call throws.
        if (obj == null) {
            // A non-null obj2 of another type makes this cast throw ClassCastException; otherwise
            // throw null raises NullPointerException.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
