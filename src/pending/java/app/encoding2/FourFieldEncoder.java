/*
 * Singleton ObjectEncoder whose static initializer chains four EncoderBuilders tagged 1 through 4.
 * Every builder after the first is produced by EventBusFactory.attach from c_2.r of the prior
 * builder's build. The steps have to stay in sequence because of this. The fourth result is handed
 * to c_2.C, and no descriptor is saved.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class FourFieldEncoder implements ObjectEncoder {
    /**
     * Constructed before the static block, since static initializers execute in textual order.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        EncoderBuilder first = new EncoderBuilder();
        first.tag = 1;
        EncoderBuilder second = EventBusFactory.attach(c_2.r(zzda.class, first.build()));
        second.tag = 2;
        EncoderBuilder third = EventBusFactory.attach(c_2.r(zzda.class, second.build()));
        third.tag = 3;
        EncoderBuilder fourth = EventBusFactory.attach(c_2.r(zzda.class, third.build()));
        fourth.tag = 4;
        // The return of c_2.C is dropped; the block runs a single time, when the class
        // initializes.
        c_2.C(c_2.r(zzda.class, fourth.build()));
    }

    private FourFieldEncoder() {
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
