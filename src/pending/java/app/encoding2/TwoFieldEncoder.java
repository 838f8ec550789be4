/*
 * Singleton ObjectEncoder whose static initializer chains two EncoderBuilders tagged 1 and 2. The
 * second builder comes from EventBusFactory.attach applied to c_2.r of the first build, and c_2.r
 * of the second build goes to c_2.C. Nothing is stored, and the block runs once at class
 * initialization, after INSTANCE is assigned.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        EncoderBuilder first = new EncoderBuilder();
        first.tag = 1;
        EncoderBuilder second = EventBusFactory.attach(c_2.r(zzda.class, first.build()));
        second.tag = 2;
        c_2.C(c_2.r(zzda.class, second.build()));
    }

    private TwoFieldEncoder() {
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
