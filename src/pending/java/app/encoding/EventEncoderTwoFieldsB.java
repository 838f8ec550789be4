/*
 * Singleton ObjectEncoder whose static initializer builds tag 1, derives the second builder from
 * it through q and y, sets tag 2 and hands that result to C. The private constructor keeps
 * INSTANCE the only instance.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderTwoFieldsB implements ObjectEncoder {
    /**
     * Created before the static block runs.
     */
    public static final EventEncoderTwoFieldsB INSTANCE = new EventEncoderTwoFieldsB();

    static {
        ProtobufTagBuilder tag1Builder = new ProtobufTagBuilder();
        tag1Builder.tag = 1;
        ProtobufTagBuilder tag2Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, tag2Builder.build()));
    }

    private EventEncoderTwoFieldsB() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
