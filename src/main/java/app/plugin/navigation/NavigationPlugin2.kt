/*
 * Navigation plugin that, on construction, stores the given navigation in the base class's
 * pluginNavigation; by default that is a ProviderFactory built from the api and 2.
 */
package app.plugin.navigation

import analytics.ProviderFactory
import app.plugin.base.PluginBase
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation

class NavigationPlugin2(api: PlatformAPI,
                        navigation: PluginNavigation = ProviderFactory(api, 2)) : PluginBase(api) {

    init {
        pluginNavigation = navigation
    }

    companion object {}

    override val name: String
        get() = TODO()
}
