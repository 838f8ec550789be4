/*
 * Wires a plugin into the platform's services as soon as it is constructed. It first records
 * itself in a registry shared by all instances under a fresh id, and installs a
 * LightningWebNavigation tied to that id. It then looks up services through the companion's
 * identifiers, registering a quick action primer, a priming destination handler and two view
 * providers. The observability child context is read before the rest because the primer and the
 * handler take it. A missing service provider, or a service of an unexpected type, skips only the
 * step that needs it.
 */
package sdk.plugins

import app.bootstrap.LsdkServiceRequester
import app.vellalin.PrimerAggregator
import app.encoding2.ToStringHelper
import app.featureflags.FeatureFlagService
import app.plugin.base.PluginBase
import app.priming2.PrimingDestinationHandler
import app.priming2.QuickActionPrimer
import com.salesforce.brandingservice.BrandingService
import com.salesforce.briefcasefileservice.BriefcaseFileService
import com.salesforce.iconservice.IconService
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.lsdkplugin.service.ObjectFullLayoutService
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.lsdkservice.O11yChildContextProvider
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.quickactionservice.service.QuickActionService
import platform.PlatformApiImpl
import draft.ui.DraftViewProvider
import app.search6.LanmeRaViewProvider
import java.lang.ref.WeakReference

class ServicePlugin(api: PlatformApiImpl) : PluginBase(api) {

    companion object DefaultMarker {
        /**
         * Weak references let an instance be collected even though the registry still lists it.
         */
        val registry: PluginRegistry2 = PluginRegistry2()

        val lsdkServiceId = ServiceIdentifier(LSDKServiceRequesting::class.java.name, 2)
        val primerServiceId = ServiceIdentifier(PrimerAggregator::class.java.name, 1)
        val viewProviderServiceId = ServiceIdentifier(ViewProviderService::class.java.name, 1)
        val dataProviderId = ServiceIdentifier(DataProvider::class.java.name, 1)
        val o11ySchemaServiceId = ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)
        /**
         * Keyed by the simple class name, unlike the fully qualified names used for the others, so
         * the service must be registered under that same form.
         */
        val quickActionServiceId = ServiceIdentifier(QuickActionService::class.java.simpleName, 2)
        val iconServiceId = ServiceIdentifier(IconService::class.java.name, 1)
        val brandingServiceId = ServiceIdentifier(BrandingService::class.java.name, 1)
        val briefcaseServiceId = ServiceIdentifier(BriefcaseFileService::class.java.name, 1)
        val serviceId = FeatureFlagService.serviceIdentifier
        val objectFullLayoutServiceId = ObjectFullLayoutService.serviceIdentifier
    }

    override val name: String
        get() = throw NullPointerException()

    /**
     * Set only when the quick action service is found during construction; otherwise it stays
     * null.
     */
    var quickActionService: QuickActionService? = null
    var childContextProvider: O11yChildContextProvider? = null

    init {
        val uuid = ToStringHelper.newUuidString("toString(...)")
        // The same uuid goes to the navigation, which passes it to each LsdkFragment under
        // "LsdkPlugin", matching this registry key.
        registry.cache[uuid] = WeakReference(this)
        pluginNavigation = LightningWebNavigation(uuid)
        val serviceProvider = api.serviceProvider

        // Plain let runs even without a provider; the service is then null and the type check
        // skips the assignment.
        serviceProvider?.getService(lsdkServiceId).let { service ->
            if (service is LsdkServiceRequester) {
                childContextProvider = service.childContextProvider
            }
        }

        serviceProvider?.apply {
            (getService(quickActionServiceId) as? QuickActionService)?.let {
                // Kept even when no context or priming service is available, so the field can be
                // set while no primer is registered.
                quickActionService = it
                api.contextHolder?.context?.apply {
                    api.primingService?.run {
                        // childContextProvider can still be null here when the LSDK service was
                        // missing or of another type.
                        register(QuickActionPrimer(api, it, childContextProvider))
                    }
                }
            }
        }

        val primerService = serviceProvider?.getService(primerServiceId)
        (primerService as? PrimerAggregator)?.run {
            // Adds the destination handler only when the primer service is a PrimerAggregator.
            addPrimer(PrimingDestinationHandler(serviceProvider, childContextProvider))
        }

        val vpProviderService = serviceProvider?.getService(viewProviderServiceId)
        (vpProviderService as? ViewProviderService)?.run {
            // Both view providers are registered in one call, and only when the view provider
            // service is found.
            register(DraftViewProvider(api), LanmeRaViewProvider())
        }
    }



}
