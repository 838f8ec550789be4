/*
 * Singleton ObjectEncoder whose static initializer builds one tag value, 1, keyed by zzav.class,
 * and hands it through q to C. The private constructor keeps INSTANCE the only instance.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderOneField implements ObjectEncoder {
    /**
     * Created before the static block, as initializers run in textual order.
     */
    public static final EventEncoderOneField INSTANCE = new EventEncoderOneField();

    static {
        ProtobufTagBuilder tag1Builder = new ProtobufTagBuilder();
        tag1Builder.tag = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, tag1Builder.build()));
    }

    private EventEncoderOneField() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
