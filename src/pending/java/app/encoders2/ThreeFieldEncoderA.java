/*
 * Provides one shared encoder whose class initialization builds three chained field-tag
 * descriptors, tags 1 to 3, with zzai.class and c_2 helpers; encode throws on every input.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * ObjectEncoder whose descriptors carry field tags 1 to 3; encoding always fails.
 */
public final class ThreeFieldEncoderA implements ObjectEncoder {

    /**
     * Created before the static block, since static initializers run top to bottom.
     */
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        FieldTagBuilder tag1Builder = new FieldTagBuilder();
        tag1Builder.tag = 1;
        // Each descriptor is built before x returns the builder for the next tag, so the order is
        // 1, 2, 3.
        FieldTagBuilder tag2Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        FieldTagBuilder tag3Builder = kotlin.collections.c_2.x(kotlin.collections.c_2.p(zzai.class, tag2Builder.build()));
        tag3Builder.tag = 3;
        // C gets only the tag-3 descriptor.
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, tag3Builder.build()));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ThreeFieldEncoderA() {}

    /**
     * A null value throws NullPointerException; any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object ctxObj) {
        if (value == null) {
            // A non-context ctxObj throws ClassCastException here first.
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
