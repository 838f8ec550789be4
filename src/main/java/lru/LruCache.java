/*
 * Wraps a LinkedHashMap in access order, so reading a key moves it to the end.
 */
package lru;

import java.util.LinkedHashMap;

public final class LruCache {
    public final LinkedHashMap map;

    public LruCache(int i) {
        this.map = new LinkedHashMap(i, 0.75f, true);
    }

    public LruCache() {
        this(16);
    }
}
