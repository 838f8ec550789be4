/*
 * Holds one process-wide concurrent map in a static field; the class cannot be instantiated.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCacheRegistry {

    private KeyCacheRegistry() {

    }

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
