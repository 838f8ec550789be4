/*
 * Registers navigation support with the extension platform. It stores the given PluginNavigation
 * in the base plugin's field, by default one built from the same platform API.
 */
package app.navigation8

import app.plugin.base.PluginBase
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import plugin.NavigationProviderImpl

internal class NavigationPlugin2(
    api: PlatformAPI,
    navigation: PluginNavigation = NavigationProviderImpl(api))
    : PluginBase(api) {

    init {
        pluginNavigation = navigation
    }

    override val name: String get() = null!!

    companion object
}
