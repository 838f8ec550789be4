/*
 * Singleton ObjectEncoder whose static initializer builds five tag values, 1 through 5, in a fixed
 * chain. Each later builder comes from passing the previous built value, keyed by zzav.class,
 * through q and then y, and the final result goes to C. The private constructor keeps INSTANCE the
 * only instance.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderFiveFieldsB implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the tag chain below
     * runs.
     */
    public static final EventEncoderFiveFieldsB INSTANCE = new EventEncoderFiveFieldsB();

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
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, tag5Builder.build()));
    }

    private EventEncoderFiveFieldsB() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
