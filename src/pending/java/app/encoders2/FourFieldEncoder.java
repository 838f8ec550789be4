/*
 * Provides one shared encoder whose class initialization builds four chained field-tag
 * descriptors, tags 1 through 4, with zzai.class and c_2 helpers. Its encode method throws on
 * every input.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * ObjectEncoder whose descriptors carry field tags 1 to 4; encoding always fails.
 */
public final class FourFieldEncoder implements ObjectEncoder {

    /**
     * Assigned before the static block, since static initializers run top to bottom.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        FieldTagBuilder tag1Builder = new FieldTagBuilder();
        tag1Builder.tag = 1;
        // Each descriptor is built before x returns the builder that takes the next tag, so tags
        // are set strictly in order 1, 2, 3, 4.
        FieldTagBuilder tag2Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        FieldTagBuilder tag3Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag2Builder.build()));
        tag3Builder.tag = 3;
        FieldTagBuilder tag4Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag3Builder.build()));
        tag4Builder.tag = 4;
        // C is handed only the last descriptor, the one for tag 4.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, tag4Builder.build()));
    }

    /**
     * Private, so INSTANCE is the only instance created here.
     */
    private FourFieldEncoder() {}

    /**
     * A null value ends in NullPointerException; any non-null value ends in ClassCastException.
     */
    @Override
    public final void encode(Object value, Object ctxObj) {
        if (value == null) {
            // Runs before the throw, so a non-context ctxObj fails here with ClassCastException.
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
