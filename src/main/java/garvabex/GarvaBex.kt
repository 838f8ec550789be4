/*
 * A plugin that sets itself up during construction. It stores itself in the shared WeakCache under
 * a fresh random UUID and builds its DestinationRouter with that same id. It then registers a
 * DraleZoViewProvider with the platform's view provider service when that service can be found.
 */
package garvabex

import app.plugin.base.PluginBase
import app.ui.compose2.DraleZoViewProvider
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import java.util.UUID
import platform.PlatformApiImpl
import plugin.DestinationRouter

class GarvaBex(platformAPI: PlatformAPI) : PluginBase(platformAPI) {

    init {
        val id = UUID.randomUUID().toString()
        // The random id is the cache key and also the router's id, so both refer to this instance
        // under one key.
        eventBus.put(id, this)

        pluginNavigation = DestinationRouter(id, platformAPI)

        // The cast requires a PlatformApiImpl and throws for any other PlatformAPI. A null service
        // provider, or a service that is not a ViewProviderService, skips registration.
        val viewProviderService =
                (platformAPI as PlatformApiImpl).serviceProvider?.getService(viewProviderServiceId) as? ViewProviderService

        viewProviderService?.register(DraleZoViewProvider(platformAPI))
    }

    override val name: String
        get() = throw NullPointerException()

    companion object {
        val eventBus = WeakCache<String, GarvaBex>()

        val uemServiceId = ServiceIdentifier("UEMService", 1)
        val viewProviderServiceId = ServiceIdentifier(ViewProviderService::class.java.name, 1)
        val draleZoServiceId = ServiceIdentifier("DraleZoService", 1)
    }
}
