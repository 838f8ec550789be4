/*
 * A LinkedHashMap capped at 100 entries. Once an insert makes the size 101, the eldest entry is
 * dropped, which is the least recently accessed one when accessOrder is true.
 */
package app.phone;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return size() > 100;
    }

    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
