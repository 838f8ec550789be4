/*
 * Holds a single ObjectEncoder, INSTANCE; class loading tags a builder with 1, builds it, pairs it
 * with zzai.class by kotlin.collections.c_2.p, and takes the tag 2 builder from c_2.x.
 */
package app.encoders2;

import app.encoding2.EncoderBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoTagThirdEncoder implements ObjectEncoder {
    public static final TwoTagThirdEncoder INSTANCE;
    static {
        INSTANCE = new TwoTagThirdEncoder();
        EncoderBuilder encoderBuilderOf = new EncoderBuilder();
        encoderBuilderOf.tag = 1;
        EncoderBuilder encoderBuilderOf2 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf.build()));
        encoderBuilderOf2.tag = 2;
        // Tag 2 ends the chain through c_2.C.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf2.build()));
    }

    private TwoTagThirdEncoder() {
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
