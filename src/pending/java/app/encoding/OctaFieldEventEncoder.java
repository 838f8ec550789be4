/*
 * Offers one shared ObjectEncoder through INSTANCE. When the class is initialized, it runs a chain
 * of eight FeedbackCoroutine builders, tagged 1 to 8, through kotlin.collections.c_2. Each built
 * value is paired with zzav.class.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OctaFieldEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this field is set before the static block below
     * runs.
     */
    public static final OctaFieldEventEncoder INSTANCE = new OctaFieldEventEncoder();

    private OctaFieldEventEncoder() {}

    // Never encodes: null input ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            // The cast runs before the throw, so a null input with a context of another type fails
            // with ClassCastException instead.
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        // A non-null input reaches this line with neither argument cast or read, and the exception
        // carries no message.
        throw new ClassCastException();
    }

    static {
        // A throw from any step stops the rest of the chain and makes class initialization fail,
        // surfacing as ExceptionInInitializerError on first use.
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.tag = 1;
        // Each step builds the current builder, pairs the value with zzav.class via c_2.q and
        // hands it to c_2.y. The builder that returns takes the next tag, so the tags rise from 1
        // to 8.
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
        FeedbackCoroutine builder7 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder6.build()));
        builder7.tag = 7;
        FeedbackCoroutine builder8 = kotlin.collections.c_2.y(kotlin.collections.c_2.q(zzav.class, builder7.build()));
        builder8.tag = 8;
        // Only the last value, tag 8, goes to c_2.C rather than c_2.y, which ends the chain.
        kotlin.collections.c_2.C(kotlin.collections.c_2.q(zzav.class, builder8.build()));
    }

}
