package app.velvevex.host

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.adapter.DelegateAdapter
import app.compose.ui2.MultiCaseLambda
import app.priming3.ImportStatus
import app.plugin.base.PluginBase
import app.vellalin.PrimerAggregator
import com.salesforce.android.plugins.PluginCenter
import priming.registry.PrimerRegistry
import app.transaction.TelemetrySchemaService
import com.salesforce.brandingservice.BrandingService
import com.salesforce.velvevex.interfaces.ApplicationSPI
import com.salesforce.velvevex.ui.VelveVexActivity
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.lsdkservice.LsdkServiceManager
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import featureflags.sdk.FeatureFlagManager
import io.reactivex.internal.operators.observable.w3_2
import java.util.UUID
import webview.PluginRegistryEntry

/**
 * An extendable application hosted by the SPI system.
 */
public class ConfigurableApplication(
    context: Context,
    applicationAPI: ApplicationAPI,
    platformAPIFactory: w3_2,
    featureFlagManager: FeatureFlagManager,
    private val o11yChildContextProvider: DelegateAdapter,
    internal var debugEnabled: Boolean,
    internal val appId: String?
) :
    ApplicationSPI {

    /**
     * Unique ID for this application.
     */
    internal val velveVexUuid: String = UUID.randomUUID().toString()

    /**
     * Holds the runtime of the custom app.
     */
    internal val appHost: VelveVexSession = VelveVexSession(
        context = context,
        applicationAPI = applicationAPI,
        platformAPIFactory = platformAPIFactory,
        featureManager = FeatureFlagProvider2(featureFlagManager),
        o11yChildContextProvider = o11yChildContextProvider,
        velveVexUuid = velveVexUuid,
    )

    /**
     * Loading state.
     */
    public val loadingState: MutableLiveData<ResultStatus> =
        MutableLiveData<ResultStatus>()

    /**
     * Error state.
     */
    public val errorState: MutableLiveData<ImportStatus> =
        MutableLiveData<ImportStatus>()

    /**
     * Activity to host the runtime.
     */
    override fun activityClass(): Class<out Activity> = VelveVexActivity::class.java

    /**
     * LSDK Service if needed.
     */
    internal var lsdkService: LSDKServiceRequesting? = null

    /**
     * The app's load waiting for the LSDK runtime, which the runtime's answer clears
     * (MultiCaseLambda kind 1); nothing in this version sets one.
     */
    internal var pendingLoad: Any? = null

    /**
     * Never read or written in this class.
     */
    internal var lastAppPath: String? = null

    /**
     * Context map of the app.
     */
    internal var contextMap: Map<String, Any> = mapOf()

    /**
     * Register a service with the app.
     */
    public fun registerService(
        service: Service,
        identifier: ServiceIdentifier
    ): Unit = appHost.serviceRegistry.registerService(
        service = service, identifier = identifier
    )

    /**
     * Register the plugin for the app.
     */
    public fun registerPlugin(
        pluginClazz: Class<*>,
        name: String
    ) {
        // Registrations only accumulate; duplicates are not filtered, so registering the same
        // plugin twice adds two entries.
        appHost.pluginRegistrations.add(
            element = PluginRegistryEntry(
                clazz = pluginClazz,
                name = name
            )
        )
    }

    /**
     * Launcher's way back to the app's activity (VelveVexLauncher.launchPendingApp); set by
     * onStart.
     */
    internal var activityRegistry: ActivityRegistry? = null

    /**
     * Runs once every plugin and service is registered: the app joins the registry under its
     * uuid (VelveVexActivity looks it up there, logout removes it), and its session gets the
     * priming registry, the plug-in navigator and the navigator, whose tab stack is resolved
     * through the tab bar's event sink once the activity has set it.
     */
    public fun onBeforeStart() {
        REGISTRY.servicesByKey[velveVexUuid] = this
        appHost.primingService = PrimerRegistry()
        appHost.pluginNavigator = PluginCenter()
        val api = appHost.platformAPIFactory.generate(velveVexUuid)
        appHost.navigator = AppNavigator2(
            appHost.context,
            appHost.applicationAPI.screenApi,
            api,
            velveVexUuid
        ) { appHost.eventSink.invoke() }
        appHost.navigator.pluginNavigator = appHost.pluginNavigator
    }

    /**
     * Starts the app after onBeforeStart: the session's platform API is made, every registered
     * service is configured with it, each registered plug-in is made with a platform API of its
     * own name into the plug-in navigator, and the launcher's way back to the activity is set.
     */
    public fun onStart() {
        appHost.velveVexPlatformAPI = appHost.createAppSession(velveVexUuid, appHost.platformAPIFactory)
        for (service in appHost.serviceRegistry.services.values) {
            service.configure(appHost.velveVexPlatformAPI)
        }
        for (registration in appHost.pluginRegistrations) {
            val api = appHost.createAppSession(registration.name, appHost.platformAPIFactory)
            appHost.pluginNavigator.plugins.add(registration.clazz.constructors.single().newInstance(api) as PluginBase)
        }
        activityRegistry = ActivityRegistry(ActivityRegistry.MainActivityService(appHost.context, velveVexUuid))
    }

    /**
     * Bootstraps the host app.
     */
    public fun bootstrapFromActivity(activity: Activity) {
        // A missing intent, extras bundle or key all count as false, so only an explicit true
        // forces a rebootstrap.
        val rebootstrap = activity.intent?.extras
            ?.getBoolean(REBOOTSTRAP_EXTRA, false)
            ?: false
        // Missing extras fall back to the defaults in the companion object.
        val appPath = activity.intent?.extras?.getString(LWR_APP_NAME_EXTRA) ?: DEFAULT_APP_PATH
        val workerEnv =
            activity.intent?.extras?.getString(LWR_WORKER_ENV_EXTRA) ?: DEFAULT_WORKER_ENV

        // The service is requested only on the first bootstrap or when a rebootstrap is asked for;
        // later calls without the flag do nothing.
        if (lsdkService == null || rebootstrap) {
            // Both casts are unchecked, so a service that is missing or of the wrong type makes
            // this throw instead of skipping the request.
            val telemetryService = appHost.serviceRegistry
                .getService(identifier = O11Y_SCHEMA_SERVICE_ID) as TelemetrySchemaService
            lsdkService =
                appHost.serviceRegistry.getService(identifier = LSDK_SERVICE_ID) as LSDKServiceRequesting
            // The last constructor argument is passed as the fixed value 1, alongside everything
            // the callback needs to start the app at appPath in workerEnv.
            lsdkService?.requestLsdkService(
                appHost.o11yChildContextProvider,
                MultiCaseLambda(
                    this,
                    telemetryService,
                    appPath,
                    workerEnv,
                    activity,
                    appHost.serviceRegistry,
                    1
                ) as (LsdkServiceManager?, Throwable?) -> Unit
            )
        }
    }

    /**
     * Shared by every instance, so the registry and service identifiers are global to the process.
     */
    public companion object {

        /**
         * Registry of the apps.
         */
        internal val REGISTRY: VelveVexRegistry = VelveVexRegistry()

        /**
         * Registry identifiers
         */
        private val LSDK_SERVICE_ID: ServiceIdentifier =
            ServiceIdentifier(
                name = LSDKServiceRequesting::class.java.name,
                version = 2
            )
        /**
         * Declared but not referenced in this class.
         */
        internal val UEM_SERVICE_ID: ServiceIdentifier =
            ServiceIdentifier(name = "UEMService", version = 1)
        val PRIMING_SERVICE_ID =
            ServiceIdentifier(
                name = PrimerAggregator::class.java.name,
                version = 1
            )
        internal val BRIEFCASE_PRIMING_SERVICE_ID = ServiceIdentifier(
            name = "BriefcasePrimingService",
            version = 1
        )
        val BRANDING_SERVICE_ID =
            ServiceIdentifier(
                name = BrandingService::class.java.name,
                version = 1
            )

        /**
         * Looked up on every bootstrap that requests the service, so it must be registered before
         * bootstrapFromActivity runs.
         */
        val O11Y_SCHEMA_SERVICE_ID =
            ServiceIdentifier(
                name = O11yCustomSchemaService::class.java.name,
                version = 1
            )

        /**
         * Rebootstrap extra
         */
        private const val REBOOTSTRAP_EXTRA: String = "rebootstrap"

        /**
         * LWR application's name.
         */
        private const val LWR_APP_NAME_EXTRA: String = "lwrappname"

        /**
         * LWR worker name.
         */
        private const val LWR_WORKER_ENV_EXTRA: String = "lwrworkerenvironmentname"

        /**
         * Default path used when the intent omits the app-name extra.
         */
        private const val DEFAULT_APP_PATH = "lightningmobileruntime/app"
        private const val DEFAULT_WORKER_ENV = "worker"
    }
}
