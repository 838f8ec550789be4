/*
 * Provides one shared encoder whose class initialization builds a single tag-1 descriptor and
 * passes it with zzai.class to c_2 helpers; encode throws on every input.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * ObjectEncoder whose descriptor carries field tag 1; encoding always fails.
 */
public final class SingleFieldEncoderB implements ObjectEncoder {

    /**
     * Created before the static block runs, since static initializers run in textual order.
     */
    public static final SingleFieldEncoderB INSTANCE = new SingleFieldEncoderB();

    static {
        FieldTagBuilder tag1Builder = new FieldTagBuilder();
        tag1Builder.tag = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.p(zzai.class, tag1Builder.build()));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SingleFieldEncoderB() {}

    /**
     * A null value ends in NullPointerException; a non-null value ends in ClassCastException.
     */
    @Override
    public final void encode(Object value, Object ctxObj) {
        if (value == null) {
            // A non-context ctxObj throws ClassCastException here before the null throw.
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
