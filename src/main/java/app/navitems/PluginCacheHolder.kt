package app.navitems

import javax.inject.Inject

/**
 * Injectable wrapper exposing a single PluginCache.
 */
class PluginCacheHolder @Inject constructor(
    val pluginCache: PluginCache
) {
    /** The cache that an app lookup after a navigation save reports to (apps.AppLaunchHandler). */
    val repository: PluginCache
        get() = pluginCache
}
