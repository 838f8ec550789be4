/*
 * Singleton ObjectEncoder whose encode method throws on every call: null input reaches throw null,
 * and any other value gets a ClassCastException. Its static block runs once, after INSTANCE is
 * created, and chains tags 1 and 2 through c_2 with zzav.class.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class ZzavEncoderDepth2E implements ObjectEncoder {
    public static final ZzavEncoderDepth2E INSTANCE = new ZzavEncoderDepth2E();

    private ZzavEncoderDepth2E() {}

    static {
        FieldTagBuilder tag1 = new FieldTagBuilder();
        tag1.tag = 1;
        // The builder for tag 2 is derived from the result built for tag 1, so these steps must
        // stay in this order.
        FieldTagBuilder tag2 = c_2.y(c_2.q(zzav.class, tag1.build()));
        tag2.tag = 2;
        c_2.C(c_2.q(zzav.class, tag2.build()));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // no zzav value is ever written: null fails here, anything else is rejected below
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
