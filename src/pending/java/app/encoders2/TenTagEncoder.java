/*
 * Holds a single ObjectEncoder, INSTANCE, and on class loading tags EncoderBuilders 1 to 10 in
 * order. For tags 1 to 8, each builder is built and paired with zzai.class by
 * kotlin.collections.c_2.p, and c_2.x returns the builder for the next tag. Tag 9 breaks the
 * chain: its paired result is kept in a local map. A separate builder carries tag 10, and its
 * paired result goes to c_2.C. encode reads none of this static state.
 */
package app.encoders2;

import app.encoding2.EncoderBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Collections;
import java.util.HashMap;

public final class TenTagEncoder implements ObjectEncoder {
    public static final TenTagEncoder INSTANCE;
    static {
        INSTANCE = new TenTagEncoder();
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
        EncoderBuilder encoderBuilderOf8 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf7.build()));
        encoderBuilderOf8.tag = 8;
        EncoderBuilder encoderBuilderOf9 = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf8.build()));
        encoderBuilderOf9.tag = 9;
        // Unlike tags 1 to 8, tag 9's paired result is stored in a local map rather than passed to
        // c_2.x.
        HashMap map = kotlin.collections.c_2.p(zzai.class, encoderBuilderOf9.build());
        Collections.unmodifiableMap(new HashMap(map));
        // The tag 10 builder is newly constructed, not returned by c_2.x as the builders for tags
        // 2 to 9 are.
        EncoderBuilder encoderBuilderOf10 = new EncoderBuilder();
        encoderBuilderOf10.tag = 10;
        // Tag 10 is the last step and goes through c_2.C.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, encoderBuilderOf10.build()));
    }

    /**
     * Private, so INSTANCE stays the only object of this final class.
     */
    private TenTagEncoder() {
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
