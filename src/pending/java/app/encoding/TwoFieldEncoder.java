/*
 * Exposes one shared ObjectEncoder whose static block sets field numbers 1 and then 2, each on a
 * builder just before it is built. encode always throws without writing.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder instance = new TwoFieldEncoder();

    static {
        FeedbackCoroutine builder1 = new FeedbackCoroutine();
        builder1.fieldNumber = 1;
        FeedbackCoroutine builder2 = c_2.y(c_2.q(zzav.class, builder1.build()));
        builder2.fieldNumber = 2;
        c_2.C(c_2.q(zzav.class, builder2.build()));
    }


    private TwoFieldEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object reaches throw null and raises a NullPointerException unless the cast fails
        // first. A non-null object raises a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
