/*
 * Provides one shared encoder whose class initialization builds six chained field-tag descriptors,
 * tags 1 through 6, each passed with zzai.class through c_2 helpers. Its encode method throws on
 * every input.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * ObjectEncoder whose descriptors carry field tags 1 to 6; encoding always fails.
 */
public final class SixFieldEncoder implements ObjectEncoder {

    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    static {
        // If this block throws, class initialization fails and INSTANCE cannot be used.
        FieldTagBuilder tag1Builder = new FieldTagBuilder();
        tag1Builder.tag = 1;
        // Each descriptor is built before x returns the builder that receives the next tag, so the
        // tags are set strictly in order from 1 up to 6.
        FieldTagBuilder tag2Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        FieldTagBuilder tag3Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag2Builder.build()));
        tag3Builder.tag = 3;
        FieldTagBuilder tag4Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag3Builder.build()));
        tag4Builder.tag = 4;
        FieldTagBuilder tag5Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag4Builder.build()));
        tag5Builder.tag = 5;
        FieldTagBuilder tag6Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag5Builder.build()));
        tag6Builder.tag = 6;
        // C receives only the last descriptor, the one for tag 6.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, tag6Builder.build()));
    }

    /**
     * Private, so INSTANCE is the only instance this code creates.
     */
    private SixFieldEncoder() {}

    /**
     * A null value throws NullPointerException and a non-null value throws ClassCastException; the
     * context is never written.
     */
    @Override
    public final void encode(Object value, Object ctxObj) {
        if (value == null) {
            // The cast comes first, so a null value with a non-context ctxObj, such as an Integer,
            // throws ClassCastException.
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
