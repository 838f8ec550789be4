/*
 * Writes any value as JSON by choosing a writer for its runtime class and caching that choice.
 * writeValue checks converter.writersByClass first. On a miss it takes the array writer for
 * arrays, otherwise the first converters entry whose valueType is a supertype of the value's
 * class, and otherwise the bean writer. It then registers the chosen writer under the exact class,
 * so later values of that class go straight to the cache.
 */
package json2;

import data.offline.JsonSettings;

import app.json.writer.JsonMapper;
import app.json.writer.WriterEntry;

import com.nimbusds.jose.shaded.json.JSONStyle;
import com.nimbusds.jose.shaded.json.reader.JsonWriterI;

import java.io.IOException;

public class JsonWriter {
    /**
     * NO_COMPRESS is the style JsonArray and JsonObject fall back on when no style is given.
     */
    public static final JSONStyle defaultOptions = JSONStyle.NO_COMPRESS;
    public static final JsonMapper converter;
    static {
        new JsonSettings();
        converter = new JsonMapper();
    }

    public static void writeValue(Object value, Appendable out, JSONStyle opt) throws IOException {
        // Null is written as the literal null before any class lookup, since there is no class to
        // look up.
        if (value == null) {
            out.append("null");
            return;
        }
        Class<?> type = value.getClass();
        JsonWriterI writer = (JsonWriterI) converter.writersByClass.get(type);
        if (writer != null) {
            writer.writeJSONString(value, out, opt);
            return;
        }
        if (type.isArray()) {
            writer = JsonMapper.arrayWriter;
        } else {
            Class<?> valueClass = value.getClass();
            // Order in converters matters: the first assignable entry wins, so a broad type listed
            // before a narrower one also takes the narrower one's values.
            for (Object candidate : converter.converters) {
                WriterEntry entry = (WriterEntry) candidate;
                if (entry.valueType.isAssignableFrom(valueClass)) {
                    writer = entry.writer;
                    break;
                }
            }
            if (writer == null)
                writer = JsonMapper.beanWriter;
        }
        // The cache key is the exact runtime class. For example, a value matched through an entry
        // whose valueType is an interface is stored under its concrete class, not under that
        // interface.
        converter.registerWriter(writer, type);
        writer.writeJSONString(value, out, opt);
    }
}
