/*
 * Encoder that always fails: it throws an EncodingException naming the value's canonical class.
 */
package app.encoding2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder<Object> {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) {
        FallbackEncoder fallback = EncoderDefaults.fallbackEncoder;
        // String.valueOf turns a null canonical name, as for anonymous or local classes, into the
        // text null. A null obj fails earlier, with NullPointerException at getClass. For example,
        // an ArrayList gives "Couldn't find encoder for type java.util.ArrayList".
        throw new EncodingException("Couldn't find encoder for type "
                .concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
