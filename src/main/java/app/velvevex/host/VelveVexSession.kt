package app.velvevex.host

import android.content.Context
import com.salesforce.velvevex.VelveVexPlatformAPIFactory
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import app.adapter.DelegateAdapter
import com.salesforce.android.plugins.PluginCenter
import app.platform.PlatformApiImpl
import app.galrinex.VelveVexCallback
import io.reactivex.internal.operators.observable.w3_2
import priming.registry.PrimerRegistry
import app.navigation7.QuickActionNavigator
import webview.PluginRegistryEntry
import webview.ServiceRegistry

/**
 * A single session of a configurable app designated by an application UUID.
 */
public class VelveVexSession(
    public val context: Context,
    public val applicationAPI: ApplicationAPI,
    public val platformAPIFactory: w3_2,
    public val featureManager: FeatureFlagProvider2,
    public val o11yChildContextProvider: DelegateAdapter,
    private val velveVexUuid: String
) {

    /**
     * Must be assigned before any member that reads it; lateinit throws on first read if it is
     * still unset.
     */
    public lateinit var pluginNavigator: PluginCenter

    /**
     * Navigator used.
     */
    public lateinit var navigator: AppNavigator2

    /**
     * Not set by createAppSession; that method returns its result, so a caller has to store it
     * here explicitly.
     */
    public lateinit var velveVexPlatformAPI: PlatformApiImpl

    /**
     * Priming service
     */
    public lateinit var primingService: PrimerRegistry

    /**
     * Like the other lateinit members, reading this before assignment throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var eventSink: VelveVexCallback

    /**
     * Plugins registered for the session.
     */
    public val pluginRegistrations: MutableList<PluginRegistryEntry> = mutableListOf()

    /**
     * Services registered with the app.
     */
    public val serviceRegistry: ServiceRegistry = ServiceRegistry()

    /**
     * Navigator exposed as [Navigation].
     */
    public val navigation: Navigation
        get() = this.navigator

    /**
     * Create a platform api object for this session.
     */
    public fun createAppSession(
        appUuid: String,
        factory: VelveVexPlatformAPIFactory
    ): PlatformApiImpl {
        // The factory generates the API for the uuid passed in, which need not match this
        // session's own velveVexUuid.
        val api: PlatformAPI = factory.generate(appUuid)
        // Wraps the session navigator so navigation requests also get the platform network and
        // logger; reading navigation requires navigator to be set already.
        val navigate: com.salesforce.mobile.extension.sdk.api.navigation.Navigation =
            QuickActionNavigator(
            navigation,
            api.network,
            api.logger
        )
        // Context holder and user context are passed through from the generated API unchanged.
        val contractHolder = api.contextHolder
        val user = api.userContext

        // Features stay null, and primingService fills both the deep-link and hybrid-navigator
        // roles, so primingService must be initialized before this call.
        return PlatformApiImpl(
            navigator = navigate,
            network = api.network,
            cache = api.cache,
            instrumentation = api.instrumentation,
            eventing = api.eventing,
            features = null,
            logging = api.logger,
            user = user,
            contextHolder = contractHolder,
            deepLink = primingService,
            hybridNavigator = primingService,
            serviceRegistry = serviceRegistry
        )
    }


}
