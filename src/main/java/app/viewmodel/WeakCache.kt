package app.viewmodel

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap

/**
 * Values are held weakly, so get returns null once the value has been collected, the same as for a
 * key never put.
 */
class WeakCache {
    private val entries = Collections.synchronizedMap(HashMap<String, WeakReference<Any?>>())

    fun get(key:String) = entries[key]?.get()

    fun put(key:String, value: Any?) {
        entries[key] = WeakReference(value)
    }
}
