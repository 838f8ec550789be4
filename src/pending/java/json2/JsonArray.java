/*
 * ArrayList that writes itself as JSON text through the shared JsonMapper.iterableWriter. Every
 * toJSONString, writeJSONString and toString method ends in writeJsonArray. The forms without a
 * style use JsonWriter.defaultOptions, and the string forms collect the output in a StringBuilder.
 */
package json2;

import app.json.writer.JsonMapper;

import com.nimbusds.jose.shaded.json.JSONAwareEx;
import com.nimbusds.jose.shaded.json.JSONStreamAwareEx;
import com.nimbusds.jose.shaded.json.JSONStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array that supports the java.util.List interface.
 */
public class JsonArray extends ArrayList implements List, JSONAwareEx, JSONStreamAwareEx {

    @Override
    public final String toJSONString(JSONStyle opt) {
        StringBuilder buf = new StringBuilder();
        try {
            // An IOException is dropped here, so the returned string holds only the text appended
            // before it.
            writeJsonArray(this, buf, opt);
        } catch (IOException e) {
        }
        return buf.toString();
    }

    @Override
    public final void writeJSONString(Appendable out) throws IOException {
        // Writes straight to the caller's Appendable, so here, unlike the string forms, an
        // IOException reaches the caller.
        writeJsonArray(this, out, JsonWriter.defaultOptions);
    }

    @Override
    public final void writeJSONString(Appendable out, JSONStyle opt) throws IOException {
        writeJsonArray(this, out, opt);
    }

    @Override
    public final String toJSONString() {
        JSONStyle opt = JsonWriter.defaultOptions;
        StringBuilder buf = new StringBuilder();
        try {
            writeJsonArray(this, buf, opt);
        } catch (IOException e) {
        }
        return buf.toString();
    }

    /**
     * Writes a list as JSON text.
     */
    public static void writeJsonArray(List list, Appendable out, JSONStyle opt) throws IOException {
        // All element formatting is left to JsonMapper.iterableWriter with the given style; this
        // class adds nothing of its own.
        JsonMapper.iterableWriter.writeJSONString(list, out, opt);
    }

    @Override
    public final String toString() {
        // toString gives the same text as toJSONString(), so string concatenation or logging
        // prints JSON.
        JSONStyle opt = JsonWriter.defaultOptions;
        StringBuilder buf = new StringBuilder();
        try {
            writeJsonArray(this, buf, opt);
        } catch (IOException e) {
        }
        return buf.toString();
    }
}
