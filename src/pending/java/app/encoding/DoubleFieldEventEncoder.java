/*
 * Offers one shared ObjectEncoder through INSTANCE, and on class initialization runs two
 * FeedbackCoroutine builders, tagged 1 and 2, through kotlin.collections.c_2 paired with
 * zzav.class.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DoubleFieldEventEncoder implements ObjectEncoder {
    public static final DoubleFieldEventEncoder INSTANCE = new DoubleFieldEventEncoder();

    private DoubleFieldEventEncoder() {}

    // Never encodes: null input ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            // The cast runs before the throw, so a null input with a context of another type fails
            // with ClassCastException instead.
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.tag = 1;
        // Tag 1's built value, paired with zzav.class by c_2.q, goes to c_2.y, which returns the
        // builder that gets tag 2; tag 2's value ends in c_2.C.
        FeedbackCoroutine builder2 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder.build()));
        builder2.tag = 2;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, builder2.build()));
    }

}
