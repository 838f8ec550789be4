package mobilehome

import app.dispatch2.CardModelLoader
import app.mobilehome.MobileHomeInstrumentation
import app.plugin.base.PluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.plugin.MobileHomeDelegate
import java.util.UUID

/**
 * Base plugin for Mobile Home. Registers itself under a generated id and installs the
 * navigation for the Mobile Home fragments.
 */
abstract class MobileHomeBasePlugin(api: PlatformAPI, delegate: MobileHomeDelegate) : PluginBase(
    PlatformAPI(
        api.navigation,
        api.network,
        api.cache,
        MobileHomeInstrumentation(api.contextHolder?.application,
            api.userContext,
            api.instrumentation),
        api.eventing,
        api.uiRendering,
        api.logger,
        api.userContext,
        api.contextHolder,
        api.permissions,
        api.serviceProvider
    )
) {
    /**
     * The registry holds plugins weakly, so navigation can reach a plugin by id without keeping it
     * alive; a lookup may return null once the plugin is gone.
     */
    companion object {
        /**
         * Plugin instances, looked up by their generated id.
         */
        val instanceRegistry = WeakCache<String, MobileHomeBasePlugin>()
    }

    /**
     * A fresh id per instance, so two plugins of the same class never collide in the registry or
     * in navigation.
     */
    private val pluginUuid = UUID.randomUUID().toString()

    init {
        // Registration happens before navigation is built, so the navigation's lookups by this id
        // can find the plugin.
        MobileHomeBasePlugin.instanceRegistry.put(pluginUuid, this)
        pluginNavigation = MobileHomeNavigation(pluginUuid)
    }

    /**
     * Controller bound to this plugin's id and the given delegate.
     */
    val controller: CardModelLoader = CardModelLoader(pluginUuid, delegate)
}
