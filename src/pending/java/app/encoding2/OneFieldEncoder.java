/*
 * Holds a singleton ObjectEncoder whose static initializer makes one EncoderBuilder tagged 1 and
 * passes c_2.r of its build to c_2.C. The result is discarded and no descriptor is stored.
 * INSTANCE is assigned before that block runs, because static initializers execute in textual
 * order.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        EncoderBuilder first = new EncoderBuilder();
        first.tag = 1;
        c_2.C(c_2.r(zzda.class, first.build()));
    }

    private OneFieldEncoder() {
        super();
    }

    // Null input fails with a NullPointerException, any other input is not supported.
    @Override
    public final void encode(Object value, Object contextObject) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
