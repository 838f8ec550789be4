/*
 * HashMap that writes itself as a JSON object. The string-returning methods go through mapToJson,
 * which writes into a StringBuilder, and the streaming methods call writeMap directly. Both paths
 * end in JsonMapper.mapWriter, with JsonWriter.defaultOptions used when no style is passed.
 */
package json2;

import app.json.writer.JsonMapper;

import com.nimbusds.jose.shaded.json.JSONAware;
import com.nimbusds.jose.shaded.json.JSONAwareEx;
import com.nimbusds.jose.shaded.json.JSONStreamAwareEx;
import com.nimbusds.jose.shaded.json.JSONStyle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object that supports the java.util.Map interface.
 */
public class JsonObject extends HashMap implements JSONAware, JSONAwareEx, JSONStreamAwareEx {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public JsonObject() {
    }

    @Override
    public final String toJSONString() {
        return mapToJson(this, JsonWriter.defaultOptions);
    }

    @Override
    public final void writeJSONString(Appendable out) throws IOException {
        writeMap(this, out, JsonWriter.defaultOptions);
    }

    @Override
    public final String toJSONString(JSONStyle opt) {
        return mapToJson(this, opt);
    }

    @Override
    public final void writeJSONString(Appendable out, JSONStyle opt) throws IOException {
        writeMap(this, out, opt);
    }

    /**
     * Converts a map to JSON text.
     */
    public static String mapToJson(Map map, JSONStyle opt) {
        StringBuilder buf = new StringBuilder();
        try {
            // An IOException is swallowed, so the result is whatever text was appended before it.
            writeMap(map, buf, opt);
        } catch (IOException e) {
        }
        return buf.toString();
    }

    public static void writeMap(Map map, Appendable out, JSONStyle opt) throws IOException {
        // A null map becomes the literal text null without reaching mapWriter, so mapToJson(null,
        // opt) returns the four characters null.
        if (map == null) {
            out.append("null");
            return;
        }
        JsonMapper.mapWriter.writeJSONString(map, out, opt);
    }

    @Override
    public final String toString() {
        // Same text as toJSONString(), so printing the map yields JSON.
        return mapToJson(this, JsonWriter.defaultOptions);
    }
}
