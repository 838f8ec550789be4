/*
 * At construction, builds a fixed map from error codes to localized messages read from the given
 * Context. Lookups fall back to the message for code 500.
 */
package forms;

import android.content.Context;

import com.google.common.collect.I_2;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.c2_2;

public final class ErrorMessages {
    public final ImmutableMap<String, String> messages;

    public ErrorMessages(Context context) {
        // Keys and values alternate, five pairs in all. NOT_FOUND and 404 both map to the same
        // error_404 text.
        Object[] keysAndValues = {
                "500", context.getString(R.string.unhandled_error2_2),
                "550", context.getString(R.string.error_database_production4),
                "1", context.getString(R.string.service_is_unavailable),
                "NOT_FOUND", context.getString(R.string.error_404),
                "404", context.getString(R.string.error_404)
        };
        // Each key and value is checked for null before the map is built.
        I_2.a(keysAndValues[0], keysAndValues[1]);
        I_2.a(keysAndValues[2], keysAndValues[3]);
        I_2.a(keysAndValues[4], keysAndValues[5]);
        I_2.a(keysAndValues[6], keysAndValues[7]);
        I_2.a(keysAndValues[8], keysAndValues[9]);
        this.messages = c2_2.j(5, keysAndValues, null);
    }

    /**
     * A null or unknown code gets the 500 message. For example, 403 yields the unhandled_error2_2
     * text, while 404 yields error_404.
     */
    public final String messageFor(String code) {
        if (code != null && messages.containsKey(code)) {
            return messages.get(code);
        }
        return messages.get("500");
    }
}
