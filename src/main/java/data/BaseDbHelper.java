package data;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers for building the maps that the REST clients send.
 */
public final class BaseDbHelper {

    private BaseDbHelper() {
    }

    /**
     * A map of the two given key/value pairs.
     */
    public static <K, V> Map<K, V> mapOf(K k1, V v1, K k2, V v2) {
        Map<K, V> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
