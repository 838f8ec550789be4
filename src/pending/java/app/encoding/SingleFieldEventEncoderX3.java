/*
 * Offers one shared ObjectEncoder through INSTANCE. Initializing the class builds one
 * FeedbackCoroutine tagged 1 and passes its value, paired with zzav.class by c_2.q, straight to
 * c_2.C.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SingleFieldEventEncoderX3 implements ObjectEncoder {
    public static final SingleFieldEventEncoderX3 INSTANCE = new SingleFieldEventEncoderX3();

    private SingleFieldEventEncoderX3() {}

    // Never encodes: null input ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            // The cast runs before the throw, so a null input with a context of another type fails
            // with ClassCastException.
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.tag = 1;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, builder.build()));
    }

}
