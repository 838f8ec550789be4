package app.navitems

import javax.inject.Inject

/**
 * Injectable wrapper exposing a single PluginCache.
 */
class PluginCacheHolder @Inject constructor(
    val pluginCache: PluginCache
)
