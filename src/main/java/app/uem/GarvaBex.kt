/*
 * Registers the plugin in a shared weak cache under a fresh id and gives a DestinationRouter that
 * id for navigation. It then registers a placeholder card provider with the view provider service.
 */
package app.uem

import app.encoding2.ToStringHelper
import app.placeholder.PlaceholderCardProvider
import app.plugin.base.PluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import plugin.DestinationRouter

class GarvaBex(api: PlatformAPI) : PluginBase(api) {
    override val name: String get() = throw NullPointerException()

    companion object {
        val registry = WeakCache<String, GarvaBex>()

        val uemServiceId = ServiceIdentifier("UEMService", 1)
        val viewProviderServiceId = ServiceIdentifier(ViewProviderService::class.java.name, 1)
    }

    init {
        val instanceId = ToStringHelper.newId("toString(...)")
        registry.put(instanceId, this)
        pluginNavigation = DestinationRouter(instanceId, 2)
        val viewProviderService =
            (api.serviceProvider?.getService(viewProviderServiceId) as ViewProviderService)
        viewProviderService.register(PlaceholderCardProvider())
    }
}
