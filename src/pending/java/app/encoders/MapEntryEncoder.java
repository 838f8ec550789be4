/*
 * Writes a Map.Entry as two fields: its key under EncoderKeys.key, then its value under
 * EncoderKeys.value.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-entry argument fails here with ClassCastException, before anything is written.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        Charset charset = EncoderKeys.charset;
        objectEncoderContext.add(EncoderKeys.key, entry.getKey());
        objectEncoderContext.add(EncoderKeys.value, entry.getValue());
    }
}
