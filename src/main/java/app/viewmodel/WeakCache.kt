/*
 * Maps keys to values held only through weak references, so a value can be collected once nothing
 * else refers to it. The map is synchronized.
 */
package app.viewmodel

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap

class WeakCache<K, V> {
    private val entries = Collections.synchronizedMap(HashMap<K, WeakReference<V>>())

    /**
     * Returns null both for an unknown key and for a collected value; the entry itself stays in
     * the map.
     */
    operator fun get(key: K): V? = entries[key]?.get()

    /** The names some callers look plugins up by. */
    fun find(key: K): V? = get(key)

    fun lookup(key: K): V? = get(key)

    fun put(key: K, value: V) {
        entries[key] = WeakReference(value)
    }

    operator fun set(key: K, value: V) = put(key, value)
}
