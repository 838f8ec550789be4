/*
 * Exposes one shared ObjectEncoder. Its static block sets field numbers 1 through 11 across two
 * FeedbackCoroutine chains, setting each number on the current builder just before that builder is
 * built. Each build result goes with zzav.class into c_2.q. encode always throws and writes
 * nothing.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

import java.util.Collections;
import java.util.HashMap;

public final class ElevenFieldEncoder implements ObjectEncoder {
    /**
     * This is assigned before the static block runs, because static initializers run in textual
     * order. The private constructor keeps it the only instance.
     */
    public static final ElevenFieldEncoder instance = new ElevenFieldEncoder();


    static {
        FeedbackCoroutine builder = new FeedbackCoroutine();
        builder.fieldNumber = 1;
        FeedbackCoroutine fieldBuilder = c_2.y(c_2.q(zzav.class, builder.build()));
        fieldBuilder.fieldNumber = 2;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 3;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 4;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 5;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 6;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 7;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 8;
        fieldBuilder = c_2.y(c_2.q(zzav.class, fieldBuilder.build()));
        fieldBuilder.fieldNumber = 9;
        // Field 9 closes the first chain: its result is kept as a HashMap and copied into an
        // unmodifiable map, rather than going through c_2.y like fields 1 to 8.
        HashMap eMap = c_2.q(zzav.class, fieldBuilder.build());
        Collections.unmodifiableMap(new HashMap(eMap));
        // A fresh builder starts the second chain at field number 10.
        builder = new FeedbackCoroutine();
        builder.fieldNumber = 10;
        fieldBuilder = c_2.y(c_2.q(zzav.class, builder.build()));
        fieldBuilder.fieldNumber = 11;
        c_2.C(c_2.q(zzav.class, fieldBuilder.build()));
    }

    private ElevenFieldEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Example: encode(null, ctx) ends in a NullPointerException, and encode(null, "x") fails
        // earlier with a ClassCastException at the cast. Any non-null object gets a
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
