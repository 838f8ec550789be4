/*
 * Runs as the launch plan's plugin step. subscribe points the plugins manager at the app's rest
 * client, feature manager, application and a new PluginNavigator, then registers plugins and
 * completes. Registration first registers the shared services under one platform API, then builds
 * a plugin from each registry that is on, in list order, into the plugin center's list. It runs
 * only while that list is empty and a rest client is present, so a later subscribe after plugins
 * are registered only rewires the manager. A registry that throws AppException is logged and
 * skipped, and the step still completes.
 */
package com.salesforce.chatter.launchplan

import app.actions.QuickActionCacheService
import app.adapter.DelegateAdapter
import app.ai2.AiServiceProvider
import app.apptype.AppType
import app.eldania.PluginsManager
import app.featureflags.FeatureFlagService
import app.layoutinfo.ObjectPresentationServiceImpl
import app.lds.LdsDataProvider
import app.log.AppLogger
import app.navigation.NavigationRequestNavigator
import app.navigation.ObjectHomeNavigator
import app.priming3.BriefcasePrimingManager
import app.services.BrandingServiceImpl
import app.services.ServiceRegistry
import app.telemetry.TelemetryServicePlugin
import app.transaction.TelemetrySchemaService
import app.uem2.UemServiceImpl
import com.salesforce.android.plugins.privilege.MobileHomePrivilegedPluginRegistry
import com.salesforce.android.plugins.privilege.PrivilegedPluginRegistry
import com.salesforce.android.plugins.registry.ActivityTimelinePluginRegistry
import com.salesforce.android.plugins.registry.AllListsPluginRegistry
import com.salesforce.android.plugins.registry.BHCPluginRegistry
import com.salesforce.android.plugins.registry.BriefcaseOfflinePluginRegistry
import com.salesforce.android.plugins.registry.DraleZoPluginRegistry
import com.salesforce.android.plugins.registry.EaSdkPluginRegistry
import com.salesforce.android.plugins.registry.EaCollectionPluginRegistry
import com.salesforce.android.plugins.registry.EventSummaryPluginRegistry
import com.salesforce.android.plugins.registry.FavoritesPluginRegistry
import com.salesforce.android.plugins.registry.FeedbackPluginRegistry
import com.salesforce.android.plugins.registry.LanmeRaPluginRegistry
import com.salesforce.android.plugins.registry.ListViewsPluginRegistry
import com.salesforce.android.plugins.registry.ListviewCardPluginRegistry
import com.salesforce.android.plugins.registry.LocalCalendarPluginRegistry
import com.salesforce.android.plugins.registry.LorroRelRegistry
import com.salesforce.android.plugins.registry.MCFMobileHomePluginRegistry
import com.salesforce.android.plugins.registry.MIAPluginRegistry
import com.salesforce.android.plugins.registry.MonthlyCalendarPluginRegistry
import com.salesforce.android.plugins.registry.NavigationEditPluginRegistry
import com.salesforce.android.plugins.registry.OASdkPluginRegistry
import com.salesforce.android.plugins.registry.RecentRecordPluginRegistry
import com.salesforce.android.plugins.registry.RenbeVexMobilePluginRegistry
import com.salesforce.android.plugins.registry.ReportSummaryPluginRegistry
import com.salesforce.android.plugins.registry.SamplePluginRegistry
import com.salesforce.android.plugins.registry.SearchPluginRegistry
import com.salesforce.android.plugins.registry.TaskSummaryPluginRegistry
import com.salesforce.android.plugins.registry.TeSdkPluginRegistry
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.chatter.ChatterApp
import com.salesforce.core.settings.FeatureManager
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobilecustomization.framework.services.ViewProviderServiceImpl
import com.salesforce.msdkabstraction.interfaces.RestClient
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import mobilehome.bridge.AppException
import navigation3.PluginNavigator

/**
 * The launch plan's plugin step: hands the plugins manager the rest client, feature manager,
 * application and navigation its plugins reach the app through, then registers each plugin that is on in the
 * plugin center, once. A null rest client leaves the manager's unset.
 */
class PluginsInitializer(
    val launchPlan: AppLaunchPlan,
    val restClient: RestClient?,
    val pluginsManager: PluginsManager,
    val featureManager: FeatureManager,
    val chatterApp: ChatterApp
) : CompletableOnSubscribe {
    /**
     * Each subscribe rewrites the manager's fields, even when plugin registration is then skipped.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        restClient?.let { pluginsManager.restClient = it }
        pluginsManager.featureManager = featureManager
        pluginsManager.application = chatterApp
        // No merged-lambda kind takes a Launchable: nothing takes a launch over, the navigator launches it
        // A destination no plug-in takes goes to the app's navigator of its type: an object's home, a record
        pluginsManager.navigation = PluginNavigator(chatterApp, pluginsManager.pluginCenter, pluginsManager.eventBus) { false }.apply {
            // Navigators are registered in this order, and the object home one is fed by the
            // manager's own objectHomeEntry.
            registerNavigator(ObjectHomeNavigator(pluginsManager.objectHomeEntry))
            registerNavigator(NavigationRequestNavigator())
        }
        registerPlugins()
        // The step completes whether all, some or none of the plugins registered. AppException
        // failures were logged and do not reach the emitter.
        emitter.onComplete()
    }

    /** Each plugin's platform API reaches the org through the rest client: none registers without it. */
    private fun registerPlugins() {
        // This is the plugin center's list itself, which the code below fills in place.
        val plugins = pluginsManager.pluginCenter.plugins
        // A non-empty list means plugins are already registered. If a run registers none (every
        // registry off, or every one throwing AppException), the list stays empty, and the next
        // subscribe tries again, services included.
        if (restClient == null || plugins.isNotEmpty()) {
            return
        }
        // Services go first, before any plugin is built from its registry.
        registerServices()
        // The order is the plugin center's: the first plugin that can handle a destination wins
        listOf(
            MobileHomePrivilegedPluginRegistry(featureManager), MCFMobileHomePluginRegistry(featureManager),
            SearchPluginRegistry(), NavigationEditPluginRegistry(featureManager), RecentRecordPluginRegistry(),
            FavoritesPluginRegistry(), ListviewCardPluginRegistry(), ReportSummaryPluginRegistry(),
            TaskSummaryPluginRegistry(), EventSummaryPluginRegistry(), LocalCalendarPluginRegistry(),
            MonthlyCalendarPluginRegistry(featureManager), ActivityTimelinePluginRegistry(featureManager),
            BriefcaseOfflinePluginRegistry(featureManager), EaCollectionPluginRegistry(featureManager),
            FeedbackPluginRegistry(featureManager), LanmeRaPluginRegistry(featureManager),
            LorroRelRegistry(featureManager), RenbeVexMobilePluginRegistry(featureManager),
            DraleZoPluginRegistry(featureManager), EaSdkPluginRegistry(featureManager), OASdkPluginRegistry(featureManager),
            MIAPluginRegistry(featureManager), AllListsPluginRegistry(featureManager), ListViewsPluginRegistry(featureManager),
            BHCPluginRegistry(), SamplePluginRegistry(featureManager, chatterApp), TeSdkPluginRegistry(featureManager)
        ).filter { it.isOn }.forEach { registry ->
            val api = pluginsManager.createPlatformApi(registry.name)
            // createPlatformApi runs outside the try, so only building and adding the plugin are
            // guarded.
            try {
                // Privileged registries also get the manager itself; the others get only their
                // API.
                plugins.add(if (registry is PrivilegedPluginRegistry) registry.plugin(api, pluginsManager) else registry.plugin(api))
            } catch (e: AppException) {
                // Only this registry's plugin is dropped, and the loop goes on with the next one.
                AppLogger.logErrorWithCause("Plugin ${registry.name} not registered: ${e.message}", e)
            }
        }
    }

    /**
     * The services the plugins look up through their platform API's service provider, registered
     * and configured as the offline app's launcher does for its own plugins.
     */
    private fun registerServices() {
        // The registration service must be a ServiceRegistry, or this cast throws and nothing is
        // registered.
        val services = pluginsManager.registrationService() as ServiceRegistry
        // One API under the SERVICES name configures every service below and is handed to the
        // bridge.
        val api = pluginsManager.createPlatformApi(SERVICES)
        // Each pair is a service and its identifier. A pair whose identifier already has a service
        // is dropped, so a repeated run keeps the first registrations. The telemetry schema entry
        // is built along with the list, so if the manager has none, one is made and stored on the
        // manager even when that pair is later dropped.
        listOf(
            ViewProviderServiceImpl() to ViewProviderServiceImpl.IDENTIFIER,
            ObjectPresentationServiceImpl() to ObjectPresentationServiceImpl.IDENTIFIER,
            LdsDataProvider(DelegateAdapter(pluginsManager, 0)) to LdsDataProvider.dataProviderId,
            UemServiceImpl(chatterApp) to UemServiceImpl.identifier,
            BrandingServiceImpl() to BrandingServiceImpl.identifier,
            AiServiceProvider() to AiServiceProvider.serviceIdentifier,
            TelemetryServicePlugin() to TelemetryServicePlugin.IDENTIFIER,
            FeatureFlagService(featureManager.flagService) to FFSDKManager.serviceIdentifier,
            (pluginsManager.telemetrySchemaService ?: TelemetrySchemaService(pluginsManager.lazyInstrumentedSession, AppType.OFFLINE_APP)
                .also { pluginsManager.telemetrySchemaService = it }) to TelemetrySchemaService.SERVICE_IDENTIFIER,
            BriefcasePrimingManager() to BriefcasePrimingManager.primingServiceId,
            QuickActionCacheService() to QuickActionCacheService.serviceIdentifier
        ).filter { services.getService(it.second) == null }.forEach { (service, identifier) ->
            service.configure(api)
            // Each service is configured with the API before it is registered, so no lookup finds
            // it unconfigured.
            services.register(service, identifier)
        }
        // The bridge's plugins (GenerativeAI's field generation) look their services up through its platform API
        BridgeRegistrar.initialize(api)
    }

    private companion object {
        /**
         * This is the name of the platform API that registerServices creates for the services and
         * the bridge.
         */
        const val SERVICES = "PluginServices"
    }
}
