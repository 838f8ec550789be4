package app.briefcase2

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap

/** Plugin instances keyed by instance id, held through weak references. */
class PluginRegistry2 {
    /**
     * Synchronized because plugins may register from different threads; values are WeakReferences.
     */
    val instances: MutableMap<String?, Any?> = Collections.synchronizedMap(HashMap())

    /** The plugin registered under the id, or null if none was or it has been collected. */
    fun get(id: String?): Any? = (instances[id] as WeakReference<*>?)?.get()
}
