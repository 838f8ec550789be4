/*
 * Singleton ObjectEncoder whose static initializer builds a chain of five EncoderBuilders tagged 1
 * to 5. Each new builder is obtained by passing c_2.r of the previous build to
 * EventBusFactory.attach, so each step depends on the one before it. The last build is passed
 * through c_2.r to c_2.C, and no static state besides INSTANCE results.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class FiveFieldEncoder2 implements ObjectEncoder {
    /**
     * Created ahead of the static block because static initializers run top to bottom.
     */
    public static final FiveFieldEncoder2 INSTANCE = new FiveFieldEncoder2();

    static {
        EncoderBuilder first = new EncoderBuilder();
        first.tag = 1;
        EncoderBuilder second = EventBusFactory.attach(c_2.r(zzda.class, first.build()));
        second.tag = 2;
        EncoderBuilder third = EventBusFactory.attach(c_2.r(zzda.class, second.build()));
        third.tag = 3;
        EncoderBuilder fourth = EventBusFactory.attach(c_2.r(zzda.class, third.build()));
        fourth.tag = 4;
        EncoderBuilder fifth = EventBusFactory.attach(c_2.r(zzda.class, fourth.build()));
        fifth.tag = 5;
        // Nothing is stored from this call; the block's work happens once, at class
        // initialization.
        c_2.C(c_2.r(zzda.class, fifth.build()));
    }

    private FiveFieldEncoder2() {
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
