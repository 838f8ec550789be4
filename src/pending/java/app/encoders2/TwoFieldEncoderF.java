/*
 * Provides one shared encoder whose class initialization builds two chained field-tag descriptors,
 * tags 1 then 2, with zzai.class and c_2 helpers; encode never returns normally.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * ObjectEncoder whose descriptors carry field tags 1 and 2; encoding always fails.
 */
public final class TwoFieldEncoderF implements ObjectEncoder {

    /**
     * Created before the static block, because static initializers run in textual order.
     */
    public static final TwoFieldEncoderF INSTANCE = new TwoFieldEncoderF();

    static {
        FieldTagBuilder tag1Builder = new FieldTagBuilder();
        tag1Builder.tag = 1;
        // The tag-1 descriptor is built before x yields the builder for tag 2.
        FieldTagBuilder tag2Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, tag2Builder.build()));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private TwoFieldEncoderF() {}

    /**
     * A null value yields NullPointerException; a non-null value yields ClassCastException.
     */
    @Override
    public final void encode(Object value, Object ctxObj) {
        if (value == null) {
            // Runs first, so a non-context ctxObj throws ClassCastException.
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
