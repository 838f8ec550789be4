/*
 * Each instance registers itself in a registry shared by all instances, under a freshly generated
 * id. It then builds a ListViewNavigation with that id and the user's server host, and exposes
 * that one object as both its plugin and beta plugin navigation.
 */
package app.listview.plugin

import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import app.plugin.base.BetaPluginBase
import analytics4.CardInteractionTracker
import app.encoding2.ToStringHelper

class ListViewSummaryPlugin(api: PlatformAPI) : BetaPluginBase(api) {

    var objectPresentationHandler: CardInteractionTracker? = null

    init {
        val pluginUUID = ToStringHelper.generateId("toString(...)")
        pluginRegistry.put(pluginUUID, this)
        pluginNavigation = ListViewNavigation(pluginUUID, api.userContext?.serverHost)
        // The cast holds because ListViewNavigation implements BetaPluginNavigation.
        betaPluginNavigation = pluginNavigation as BetaPluginNavigation
    }

    override val name = "ListViewSummaryPlugin"

    companion object {
        /**
         * Shared by all instances and keyed by the same id given to ListViewNavigation.
         */
        val pluginRegistry = WeakCache<String, ListViewSummaryPlugin>()

        val serviceIdentifier: ServiceIdentifier =
                ServiceIdentifier("ObjectPresentationService", 1)
    }
}
