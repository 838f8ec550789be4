/*
 * Exposes one shared ObjectEncoder whose static block sets field numbers 1 to 4, each on the
 * current FeedbackCoroutine builder just before it is built and passed with zzav.class to c_2.q.
 * encode always throws without writing.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class FourFieldEncoder implements ObjectEncoder {
    /**
     * This is set before the static block, because static initializers run in textual order.
     */
    public static final FourFieldEncoder instance = new FourFieldEncoder();


    static {
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.fieldNumber = 1;
        FeedbackCoroutine fieldBuilder = c_2.y(c_2.q(zzav.class, builder.build()));
        fieldBuilder.fieldNumber = 2;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 3;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 4;
        c_2.C(c_2.q(zzav.class, fieldBuilder.build()));
    }

    private FourFieldEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode(null, ctx) throws a NullPointerException, and encode(null, "x") fails at the
        // cast. Non-null objects throw a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
