/*
 * Static helpers around the shared JsonMapper.instance. The failures each method catches are
 * logged through m8_2 and replaced by a fallback: a TextNode, MissingNode, an immutable empty list
 * or map, or an empty string. Callers can therefore test the result rather than catch parse
 * exceptions.
 */
package app.json;

import android.text.TextUtils;

import app.runtime.JsonMapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Utility methods to convert between Java object and json object, string.
public class JsonUtils {
    /**
     * Not instantiable; every member is static.
     */
    private JsonUtils() {
    }

    /**
     * Text that fails to parse comes back as a TextNode of the raw string, so "abc" yields a text
     * node holding "abc". Valid JSON yields its tree, and a null result from readTree also falls
     * back to the TextNode.
     */
    public static JsonNode readJsonSafe(String str) {
        JsonNode jsonNode = null;
        try {
            jsonNode = JsonMapper.instance.readTree(str);
        } catch (IOException e) {
            m8_2.b(JsonUtils.class, "safeToJSON", e.toString());
        }
        return jsonNode == null ? new TextNode(str) : jsonNode;
    }

    /**
     * Null, empty or unparsable input and a JSON null all end as MissingNode. For example, "null"
     * parses to a NullNode, and isNull then swaps it for MissingNode, so callers only need to
     * check isMissingNode.
     */
    public static JsonNode readJsonOrMissing(String str) {
        JsonNode jsonNode = null;
        if (str != null) {
            try {
                if (!str.isEmpty()) {
                    jsonNode = JsonMapper.instance.readTree(str);
                }
            } catch (IOException e) {
                m8_2.b(JsonUtils.class, "toJSON", e.toString());
            }
        }
        return (jsonNode == null || jsonNode.isNull()) ? MissingNode.getInstance() : jsonNode;
    }

    /**
     * A null node, a null conversion result and a conversion failure each give the same immutable
     * empty list; convertValue reports a failed mapping, such as an object node, as
     * IllegalArgumentException.
     */
    public static List nodeToList(JsonNode jsonNode) {
        if (jsonNode == null) {
            return Collections.EMPTY_LIST;
        }
        try {
            List<?> list = JsonMapper.instance.convertValue(jsonNode, List.class);
            return list == null ? Collections.EMPTY_LIST : list;
        } catch (IllegalArgumentException | ClassCastException e) {
            m8_2.b(JsonUtils.class, "toList", "Unable to deserialize json to List: " + e);
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Null or empty text returns the empty list before parsing starts; malformed text, or a top
     * level that cannot bind to List, is logged under toList and also gives the empty list.
     */
    public static List parseList(String str) {
        if (TextUtils.isEmpty(str)) {
            return Collections.EMPTY_LIST;
        }
        try {
            return JsonMapper.instance.readValue(str, List.class);
        } catch (IOException | IllegalArgumentException | ClassCastException e) {
            m8_2.b(JsonUtils.class, "toList", "Unable to deserialize json to List: " + e);
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * The called form of {@link #parseList(String)}, under the name its log lines give.
     */
    public static List toList(String str) {
        return parseList(str);
    }

    /**
     * Same handling as parseList, but for a JSON object: empty input or a failed parse gives the
     * immutable empty map, and the log line names toMap.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return Collections.EMPTY_MAP;
        }
        try {
            return JsonMapper.instance.readValue(str, Map.class);
        } catch (IOException | IllegalArgumentException | ClassCastException e) {
            m8_2.b(JsonUtils.class, "toMap", "Unable to deserialize json to toMap: " + e);
            return Collections.EMPTY_MAP;
        }
    }

    /**
     * Catching OutOfMemoryError means a failed write of a very large object returns "" instead of
     * ending the caller; a successful write is never empty, so "" marks failure.
     */
    public static String toJsonString(Object obj) {
        try {
            return JsonMapper.instance.writeValueAsString(obj);
        } catch (JsonProcessingException | OutOfMemoryError unused) {
            return "";
        }
    }
}
