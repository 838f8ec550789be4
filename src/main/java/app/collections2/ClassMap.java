/*
 * Maps Class keys to values by identity and answers lookups by class hierarchy. get and
 * containsKey first resolve the requested class to a stored key through findKey, then read the
 * identity map with that key. findKey scans a snapshot array of the keys, held in cachedKeys and
 * rebuilt on demand after putValue or remove has set it back to null. Writes through put and
 * putAll all go through putValue, which rejects a null class.
 */
package app.collections2;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map storing objects against Class keys. A lookup first looks for the exact class and
 * otherwise takes the first stored key that is assignable from the requested class.
 *
 * @param <V> Type of object to store against a class.
 */
public class ClassMap<V> implements Map<Class<?>, V> {

    /**
     * Keys are compared with ==, so two Class objects are one key only when they are the same
     * object.
     */
    public final IdentityHashMap<Class<?>, V> map = new IdentityHashMap<>();
    /**
     * Null means the snapshot must be rebuilt. Its order is the identity map's iteration order,
     * and that order decides which supertype wins when several match.
     */
    public Class<?>[] cachedKeys;

    public final V putValue(Class<?> objectClass, V value) {
        if (objectClass == null) {
            throw new IllegalArgumentException();
        }

        // Dropping the snapshot here lets the next findKey see the new key.
        cachedKeys = null;

        return map.put(objectClass, value);
    }

    public final Class<?> findKey(Class<?> objectClass) {
        if (cachedKeys == null) {
            cachedKeys = map.keySet().toArray(new Class<?>[map.keySet().size()]);
        }

        // The identity pass runs first, so an exact key beats a supertype that appears earlier in
        // the array. With keys Number and Integer, Integer.class returns Integer.
        for (Class<?> clz : cachedKeys) {
            if (clz == objectClass) {
                return clz;
            }
        }

        // Returns the first key in array order that is a superclass or superinterface of
        // objectClass. With keys Number and Runnable, Integer.class resolves to Number.
        for (Class<?> clz : cachedKeys) {
            if (clz.isAssignableFrom(objectClass)) {
                return clz;
            }
        }

        return null;
    }

    @Override
    public final V get(Object key) {
        return map.get(findKey((Class<?>) key));
    }

    @Override
    public final V put(Class<?> key, V value) {
        return putValue(key, value);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    /**
     * Removes only an identical key, without a hierarchy search, and resets the snapshot.
     */
    @Override
    public final V remove(Object key) {
        cachedKeys = null;
        return map.remove(key);
    }

    /**
     * Also true when only a supertype of the class is stored.
     */
    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(findKey((Class<?>) key));
    }

    @Override
    public final boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final void putAll(Map<? extends Class<?>, ? extends V> t) {
        for (Entry<? extends Class<?>, ? extends V> e : t.entrySet()) {
            putValue(e.getKey(), e.getValue());
        }
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final Set<Class<?>> keySet() {
        return map.keySet();
    }

    @Override
    public final Collection<V> values() {
        return map.values();
    }

    @Override
    public final Set<Entry<Class<?>, V>> entrySet() {
        return map.entrySet();
    }
}
