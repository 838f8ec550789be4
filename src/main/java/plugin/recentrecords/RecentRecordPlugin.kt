/*
 * Registers each new plugin under a random UUID in a shared cache, then builds its navigation and
 * a view provider from that UUID alone. Either can later get the plugin back through
 * pluginRegistry.
 */
package plugin.recentrecords

import app.homecard.tracking.HomeCardTracker
import app.plugin.base.BetaPluginBase
import app.plugin.view.PluginViewProvider
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import java.util.UUID

class RecentRecordPlugin(platformAPI: PlatformAPI) : BetaPluginBase(platformAPI) {

    companion object {
        val pluginRegistry = WeakCache<String, RecentRecordPlugin>()
        val objectPresentationServiceId = ServiceIdentifier("ObjectPresentationService", 1)
        val viewProviderServiceId = ServiceIdentifier(ViewProviderService::class.java.name, 1)
    }

    var pageNavigation: HomeCardTracker? = null

    init {
        val id = UUID.randomUUID().toString()
        // The plugin must be in the registry before the navigation is built, because the
        // navigation reaches it only through this ID.
        pluginRegistry.put(id, this)
        pluginNavigation = RecentRecordsNavigation(id)
        // One object fills both navigation roles; the cast works because RecentRecordsNavigation
        // implements BetaPluginNavigation.
        betaPluginNavigation = pluginNavigation as BetaPluginNavigation
        (platformAPI.serviceProvider?.getService(viewProviderServiceId) as? ViewProviderService)?.register(PluginViewProvider(id, 0))
    }

    override val name: String get() {
        return "RecentRecordPlugin"
    }
}
