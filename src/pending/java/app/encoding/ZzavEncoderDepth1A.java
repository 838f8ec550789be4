/*
 * Singleton ObjectEncoder whose encode method throws on every call: null input reaches throw null,
 * and any other value gets a ClassCastException. When the class initializes, INSTANCE is created
 * first. The static block then builds a FieldTagBuilder with tag 1 and passes the result, together
 * with zzav.class, through c_2.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzav;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

public final class ZzavEncoderDepth1A implements ObjectEncoder {
    /**
     * The only instance; the constructor is private.
     */
    public static final ZzavEncoderDepth1A INSTANCE = new ZzavEncoderDepth1A();

    private ZzavEncoderDepth1A() {}

    static {
        FieldTagBuilder tag1 = new FieldTagBuilder();
        tag1.tag = 1;
        c_2.C(c_2.q(zzav.class, tag1.build()));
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
