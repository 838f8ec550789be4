package app.eldania

import android.app.Application
import app.services.ServiceRegistry
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import priming.registry.PrimerRegistry
import usercontext.ProfileDetail
import usercontext.UserContext
import usercontext.UserProfile
import app.adapter.DelegateAdapter
import app.transaction.TelemetrySchemaService
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.chatter.navigation.LexNavigationPlan
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory
import com.salesforce.core.settings.FeatureManager
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.msdkabstraction.interfaces.RestClient
import com.salesforce.msdkabstraction.interfaces.UserProvider
import io.reactivex.internal.operators.observable.w3_2
import org.greenrobot.eventbus.EventBus
import mobilehome.bridge.PrivilegedPluginCallback
import platform.PlatformApiImpl

/**
 * The app's one plugin host (app-scoped, made by PluginModule): it shares the plugin center and
 * hands plugins what they reach the app through: navigation, telemetry, channels and the
 * platform API.
 *
 * The launch plan's plugin start-up sets the rest client, feature manager, application and
 * navigation before any plugin runs; telemetrySchemaService stays null until the offline app
 * creates it.
 */
class PluginsManager(
    override val pluginCenter: PluginCenter,
    val objectHomeEntry: ObjectPageFragmentFactory,
    val navigationPlan: LexNavigationPlan,
    val eventBus: EventBus,
    val userProvider: UserProvider
) : PrivilegedPluginCallback {

    lateinit var restClient: RestClient

    lateinit var featureManager: FeatureManager

    lateinit var application: Application

    lateinit var navigation: Navigation

    var telemetrySchemaService: TelemetrySchemaService? = null

    /**
     * Id of the open shared cache transaction; null when none is open.
     */
    var transactionId: String? = null

    /**
     * The current user's observability session, looked up on first use.
     */
    val lazyInstrumentedSession: Lazy<InstrumentedSession> = lazy {
        checkNotNull(ObservabilityRegistry.INSTANCE.getSession(userProvider.currentUserAccount?.userId ?: ""))
    }

    val telemetry: TelemetrySchemaService?
        get() = telemetrySchemaService

    val eventLogger: O11yCustomSchemaService?
        get() = telemetrySchemaService

    val pluginOrNull: O11yCustomSchemaService?
        get() = telemetrySchemaService

    /**
     * Child context of the root activity that the transaction opened; null when there is none.
     */
    fun createChannel(transactionID: String?): InstrumentationContext? =
        DelegateAdapter(this, 0).getContext(transactionID)

    /**
     * A new platform API for the named plugin, carrying the app's [navigation] as the agent's API
     * does (MainTabBarController): a plugin's navigation.goto reaches the app's screens through it.
     */
    fun createPlatformApi(pluginName: String): PlatformApiImpl =
        w3_2(this, 0).generate(pluginName).let {
            PlatformApiImpl(navigation, it.network, it.cache, it.instrumentation, it.eventing, it.features, it.logger,
                it.userContext, it.contextHolder, it.primingService, it.primerProvider, it.serviceProvider)
        }

    /** Where the plugins register their primers; one for all the plugins' platform APIs. */
    val primingService: PrimerRegistry = PrimerRegistry()

    private val services = ServiceRegistry()

    /** The services the plugins register and look up. */
    fun registrationService(): ServiceProvider = services

    companion object {
        /** The signed-in user as the rest client knows it, with the org, for a plugin's platform API. */
        fun createPrimerService(restClient: RestClient): UserContext {
            val clientInfo = restClient.getClientInfo()
            val profile = clientInfo?.getOrgId()?.let { UserProfile(it, ProfileDetail("")) }
            return UserContext(clientInfo?.getUserId(), profile, null, null, clientInfo?.getDisplayName(), null)
        }
    }
}
