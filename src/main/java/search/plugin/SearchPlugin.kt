/*
 * A search plugin built on PluginBase that stores the given navigation in the inherited
 * pluginNavigation. By default that navigation is built from the same api. A companion weak cache
 * maps ids to plugin instances.
 */
package search.plugin

import app.plugin.base.PluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import analytics.ProviderFactory as ProductionPluginNavigation

class SearchPlugin(
    api: PlatformAPI,
    navigation: PluginNavigation = ProductionPluginNavigation(api, 3)
) : PluginBase(api) {
    override val name: String
        get() = throw NullPointerException()

    init {
        // Assigned in init, which runs after the PluginBase constructor. Code in the base
        // constructor therefore sees pluginNavigation before this value is set.
        pluginNavigation = navigation
    }

    companion object {
        /** The search plugins by the id their fragments are given under "SearchPlugin". */
        val registry = WeakCache<String, SearchPlugin>()
    }
}
