/*
 * Registers a plugin named Navigation1 whose navigation handler defaults to TensorProcessor(7, 0)
 * and is set on the inherited pluginNavigation during construction.
 */
package navigation

import app.plugin.base.PluginBase
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import components.TensorProcessor

class NavigationPlugin2(api: PlatformAPI, navigation: PluginNavigation = TensorProcessor(7, 0)) : PluginBase(api) {
    override val name: String
        get() = "Navigation1"


    init {
        pluginNavigation = navigation
    }

    companion object SingletonHolder {

    }
}
