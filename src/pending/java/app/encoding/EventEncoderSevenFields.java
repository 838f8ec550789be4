/*
 * Singleton ObjectEncoder whose static initializer builds seven tag values, 1 through 7, strictly
 * in order. Every builder after the first is produced from the previous built value, keyed by
 * zzav.class, passed through q and then y, so each step depends on the one before; the seventh
 * result goes to C. The private constructor keeps INSTANCE the only instance.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderSevenFields implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance is created before the seven-step
     * tag chain below runs; the chain runs once per class load.
     */
    public static final EventEncoderSevenFields INSTANCE = new EventEncoderSevenFields();

    static {
        ProtobufTagBuilder tag1Builder = new ProtobufTagBuilder();
        tag1Builder.tag = 1;
        ProtobufTagBuilder tag2Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag1Builder.build()));
        tag2Builder.tag = 2;
        ProtobufTagBuilder tag3Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag2Builder.build()));
        tag3Builder.tag = 3;
        ProtobufTagBuilder tag4Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag3Builder.build()));
        tag4Builder.tag = 4;
        ProtobufTagBuilder tag5Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag4Builder.build()));
        tag5Builder.tag = 5;
        ProtobufTagBuilder tag6Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag5Builder.build()));
        tag6Builder.tag = 6;
        ProtobufTagBuilder tag7Builder = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, tag6Builder.build()));
        tag7Builder.tag = 7;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, tag7Builder.build()));
    }

    private EventEncoderSevenFields() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
