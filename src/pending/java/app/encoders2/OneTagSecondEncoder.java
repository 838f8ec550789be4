/*
 * Holds a single ObjectEncoder, INSTANCE; class loading tags one EncoderBuilder with 1, builds it,
 * pairs it with zzai.class by kotlin.collections.c_2.p and passes that to c_2.C.
 */
package app.encoders2;

import app.encoding2.EncoderBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OneTagSecondEncoder implements ObjectEncoder {
    public static final OneTagSecondEncoder INSTANCE;
    static {
        INSTANCE = new OneTagSecondEncoder();
        EncoderBuilder encoderBuilderOf = new EncoderBuilder();
        encoderBuilderOf.tag = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf.build()));
    }

    /**
     * Private, so INSTANCE is the only object.
     */
    private OneTagSecondEncoder() {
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
