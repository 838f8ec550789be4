/*
 * Offers one shared ObjectEncoder through INSTANCE. On class initialization it runs six
 * FeedbackCoroutine builders, tagged 1 to 6, through kotlin.collections.c_2, each value paired
 * with zzav.class.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SextFieldEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this field is set before the static block runs.
     */
    public static final SextFieldEventEncoder INSTANCE = new SextFieldEventEncoder();

    private SextFieldEventEncoder() {}

    // Never encodes: null input ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            // The cast runs before the throw, so a null input with a context of another type fails
            // with ClassCastException instead.
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        // A non-null input reaches this line with neither argument cast or read.
        throw new ClassCastException();
    }

    static {
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.tag = 1;
        // Each step builds the current builder, pairs the value with zzav.class via c_2.q and
        // passes it to c_2.y, whose result is the builder for the next tag.
        FeedbackCoroutine builder2 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder.build()));
        builder2.tag = 2;
        FeedbackCoroutine builder3 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder2.build()));
        builder3.tag = 3;
        FeedbackCoroutine builder4 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder3.build()));
        builder4.tag = 4;
        FeedbackCoroutine builder5 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder4.build()));
        builder5.tag = 5;
        FeedbackCoroutine builder6 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder5.build()));
        builder6.tag = 6;
        // Only the last value, tag 6, goes to c_2.C instead of c_2.y.
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, builder6.build()));
    }

}
