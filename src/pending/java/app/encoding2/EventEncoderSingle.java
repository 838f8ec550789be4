/*
 * Shared ObjectEncoder singleton whose class initialization builds one DEFAULT-encoded descriptor
 * with tag 1, passes it with zzda.class to c_2.r, then hands the result to c_2.C.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderSingle implements ObjectEncoder {

    public static final EventEncoderSingle INSTANCE = new EventEncoderSingle();

    static {
        EncoderBuilder b1 = new EncoderBuilder();
        b1.tag = 1;
        // With a single tag there is no EventBusFactory.newBuilder chain; the fresh builder's
        // descriptor goes straight in.
        kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, b1.build()));
    }

    private EventEncoderSingle() {}

    @Override
    public final void encode(Object event, Object ctx) {
        if (event == null) {
            ObjectEncoderContext obj = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
