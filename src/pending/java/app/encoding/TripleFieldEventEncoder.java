/*
 * Offers one shared ObjectEncoder through INSTANCE. On class initialization it runs three
 * FeedbackCoroutine builders, tagged 1 to 3, through kotlin.collections.c_2, each value paired
 * with zzav.class.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TripleFieldEventEncoder implements ObjectEncoder {
    public static final TripleFieldEventEncoder INSTANCE = new TripleFieldEventEncoder();

    private TripleFieldEventEncoder() {}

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
        // Each step builds the current builder, pairs it with zzav.class via c_2.q, and c_2.y
        // returns the next builder. The last value, tag 3, goes to c_2.C instead.
        FeedbackCoroutine builder2 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder.build()));
        builder2.tag = 2;
        FeedbackCoroutine builder3 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder2.build()));
        builder3.tag = 3;
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, builder3.build()));
    }

}
