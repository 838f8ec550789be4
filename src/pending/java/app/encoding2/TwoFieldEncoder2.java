/*
 * Provides one shared ObjectEncoder, and its static initializer links two EncoderBuilders with
 * tags 1 and 2. The second is returned by EventBusFactory.attach given c_2.r of the first build,
 * so the two steps must stay in order. The final build passes through c_2.r into c_2.C, with its
 * result discarded.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class TwoFieldEncoder2 implements ObjectEncoder {
    public static final TwoFieldEncoder2 INSTANCE = new TwoFieldEncoder2();

    static {
        EncoderBuilder first = new EncoderBuilder();
        first.tag = 1;
        EncoderBuilder second = EventBusFactory.attach(c_2.r(zzda.class, first.build()));
        second.tag = 2;
        c_2.C(c_2.r(zzda.class, second.build()));
    }

    private TwoFieldEncoder2() {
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
