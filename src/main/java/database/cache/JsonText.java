/*
 * JSON object whose toString returns the stored text field instead of serializing its own entries.
 */
package database.cache;

import org.json.JSONObject;

public final class JsonText extends JSONObject {
    public String text;

    @Override
    public String toString() {
        // Returns null while text is unset.
        return this.text;
    }
}
