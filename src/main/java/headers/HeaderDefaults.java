/*
 * Holds one fixed request header, X-Chatter-Entity-Encoding set to false, in a map that throws
 * UnsupportedOperationException on any change.
 */
package headers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HeaderDefaults {
    public static final Map<String, String> HEADERS;

    static {
        var h = new HashMap<String, String>();
        h.put("X-Chatter-Entity-Encoding", "false");
        HEADERS = Collections.unmodifiableMap(h);
    }
}
