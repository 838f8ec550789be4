package com.salesforce.aura;

import java.util.HashMap;
import java.util.List;

import actionbar.ActionBarItem2;

/**
 * Caches action bar lists in memory by key. The map is created lazily and dropped on reset.
 */
public class AuraActionBarListsCache {
    public HashMap<String, List<ActionBarItem2>> cache;

    /**
     * Cache the given action bar item list.
     *
     * @param key The key of the cached action bar item list.
     * @param data The data to be cached.
     */
    public void cacheAuraActionBarList(final String key,
                                       final List<ActionBarItem2> data) {
        // Null or empty lists are never cached, so an existing entry under the key is kept.
        if (data != null && !data.isEmpty()) {
            if (cache == null) {
                cache = new HashMap<>();
            }

            cache.put(key, data);
        }
    }

    /**
     * Get the cached action bar item list by key.
     *
     * @param key The key of the cached action bar item list.
     * @return The cached action bar item list.
     */
    public List<ActionBarItem2> getCacheAuraActionBarList(final String key) {
        // Reading after a reset recreates an empty map, and an unknown key returns null.
        if (cache == null) {
            cache = new HashMap<>();
        }

        return cache.get(key);
    }

    /**
     * Reset the cache.
     */
    public void reset() {
        cache = null;
    }
}
