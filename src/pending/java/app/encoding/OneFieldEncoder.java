/*
 * Exposes one shared ObjectEncoder. Its static block sets field number 1 on a single
 * FeedbackCoroutine builder before building it. encode always throws without writing.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder instance = new OneFieldEncoder();


    static {
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.fieldNumber = 1;
        c_2.C(c_2.q(zzav.class, builder.build()));
    }

    private OneFieldEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode(null, ctx) ends in a NullPointerException, but a non-context second argument
        // fails first at the cast. Any non-null object gets a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
