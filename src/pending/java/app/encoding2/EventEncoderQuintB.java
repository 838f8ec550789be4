/*
 * Shared ObjectEncoder singleton whose class initialization builds DEFAULT-encoded descriptors
 * with tags 1 through 5, each passed with zzda.class to c_2.r; only the tag 5 result goes to
 * c_2.C.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderQuintB implements ObjectEncoder {

    public static final EventEncoderQuintB INSTANCE = new EventEncoderQuintB();

    static {
        EncoderBuilder b1 = new EncoderBuilder();
        b1.tag = 1;
        // Every builder after the first comes from EventBusFactory.newBuilder on the previous
        // descriptor, so the chain must run in tag order 1, 2, 3, 4, 5.
        EncoderBuilder b2 = EventBusFactory.newBuilder(kotlin.collections.c_2.r(zzda.class, b1.build()));
        b2.tag = 2;
        EncoderBuilder b3 = EventBusFactory.newBuilder(kotlin.collections.c_2.r(zzda.class, b2.build()));
        b3.tag = 3;
        EncoderBuilder b4 = EventBusFactory.newBuilder(kotlin.collections.c_2.r(zzda.class, b3.build()));
        b4.tag = 4;
        EncoderBuilder b5 = EventBusFactory.newBuilder(kotlin.collections.c_2.r(zzda.class, b4.build()));
        b5.tag = 5;
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, b5.build()));
    }

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private EventEncoderQuintB() {}

    @Override
    public final void encode(Object event, Object ctx) {
        if (event == null) {
            ObjectEncoderContext obj = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
