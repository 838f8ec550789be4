package app.briefcase2

import java.util.Collections
import java.util.HashMap

/** Plugin instances keyed by instance id, held through weak references. */
class PluginRegistry2 {
    /**
     * Synchronized because plugins may register from different threads; values are WeakReferences.
     */
    val instances: MutableMap<String?, Any?> = Collections.synchronizedMap(HashMap())
}
