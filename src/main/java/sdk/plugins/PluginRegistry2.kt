package sdk.plugins

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap

/**
 * Weak references to live plugin instances, keyed by plugin UUID.
 */
class PluginRegistry2 {
    /**
     * Every single access is synchronized. An entry whose plugin has been collected stays until it
     * is removed.
     */
    val cache: MutableMap<String, WeakReference<*>> =
        Collections.synchronizedMap(HashMap<String, WeakReference<*>>())
}
