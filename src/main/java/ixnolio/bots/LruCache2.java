/*
 * A LinkedHashMap kept in access order, so reads as well as writes refresh an entry's position.
 */
package ixnolio.bots;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {

    public final int maxEntries;

    public LruCache2() {
        super(16, 0.75f, true);

        this.maxEntries = 20;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insertion. Adding a 21st entry drops the least recently used one,
        // which caps the size at 20.
        return super.size() > maxEntries;
    }
}
