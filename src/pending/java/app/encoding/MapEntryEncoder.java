/*
 * Encodes a Map.Entry as two fields, the key and then the value, through the single shared
 * instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder instance = new MapEntryEncoder();

    private MapEntryEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Either cast fails with a ClassCastException before any field is added.
        Map.Entry entry = (Map.Entry)obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
        Charset charset = MapEntryFields.charset;
        // The key is added before the value, so if adding the key throws an IOException, the value
        // is never added.
        objectEncoderContext.add(MapEntryFields.keyField, entry.getKey());
        objectEncoderContext.add(MapEntryFields.valueField, entry.getValue());
    }
}
