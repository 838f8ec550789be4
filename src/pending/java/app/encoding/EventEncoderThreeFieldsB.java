/*
 * Singleton ObjectEncoder whose static initializer builds three tag values, 1 through 3, in a
 * chain where each later builder comes from the previous built value passed through q and y; the
 * third goes to C. The private constructor keeps INSTANCE the only instance.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderThreeFieldsB implements ObjectEncoder {
    /**
     * Created before the static block, as initializers run in textual order.
     */
    public static final EventEncoderThreeFieldsB INSTANCE = new EventEncoderThreeFieldsB();

    static {
        ProtobufTagBuilder tag1Builder = new ProtobufTagBuilder();
        tag1Builder.tag = 1;
        ProtobufTagBuilder tag2Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        ProtobufTagBuilder tag3Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag2Builder.build()));
        tag3Builder.tag = 3;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, tag3Builder.build()));
    }

    private EventEncoderThreeFieldsB() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
