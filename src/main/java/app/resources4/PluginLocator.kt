package app.resources4

import java.lang.ref.WeakReference
import java.util.Collections

/**
 * PluginLocator
 *
 * Helper class for managing shared plugin references across fragments.
 */
class PluginLocator {

    /**
     * Values are weak references, so a stored plugin may be collected and getPlugin then returns
     * null even without removal.
     */
    private val tagToPlugins: MutableMap<String, WeakReference<Any?>> =
        Collections.synchronizedMap(HashMap())

    /**
     * getPlugin
     *
     * Helper method to find the desired Plugin object by key.
     * @param key
     */
    fun getPlugin(key: String): Any? = tagToPlugins[key]?.get()

    /**
     * setPlugin
     *
     * Converts plugin to a WeakReference and stores it by key.
     * @param key
     * @param plugin
     */
    fun setPlugin(key: String, plugin: Any?) {
        // Setting an existing key replaces the earlier reference.
        tagToPlugins[key] = WeakReference(plugin)
    }

    /**
     * removePlugin
     *
     * Removes plugin by key.
     * @param key
     */
    fun removePlugin(key: String) {
        // Removing an unknown key does nothing.
        tagToPlugins.remove(key)
    }
}
