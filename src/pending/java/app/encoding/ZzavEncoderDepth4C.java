/*
 * Singleton ObjectEncoder whose encode method throws on every call: null input reaches throw null,
 * and any other value gets a ClassCastException. Its static block runs once, after INSTANCE is
 * created. It chains four tag steps, 1 to 4, through c_2 with zzav.class.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class ZzavEncoderDepth4C implements ObjectEncoder {
    public static final ZzavEncoderDepth4C INSTANCE = new ZzavEncoderDepth4C();

    private ZzavEncoderDepth4C() {}

    static {
        FieldTagBuilder tag1 = new FieldTagBuilder();
        tag1.tag = 1;
        // Each tag's builder comes from the previous tag's built result, so tags 1 to 4 must be
        // set in sequence. Reordering these steps would attach a tag to the wrong builder.
        FieldTagBuilder tag2 = c_2.y(c_2.q(zzav.class, tag1.build()));
        tag2.tag = 2;
        FieldTagBuilder tag3 = c_2.y(c_2.q(zzav.class, tag2.build()));
        tag3.tag = 3;
        FieldTagBuilder tag4 = c_2.y(c_2.q(zzav.class, tag3.build()));
        tag4.tag = 4;
        c_2.C(c_2.q(zzav.class, tag4.build()));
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
