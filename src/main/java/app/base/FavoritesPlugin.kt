package app.base

import app.analytics.home.HomeCardTracker
import app.plugin.base.BetaPluginBase
import app.plugin.view.PluginViewProvider
import app.viewmodel.WeakCache
import favoritesrefresh.FavoritesRefreshState
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import java.util.UUID

/**
 * Favorites plugin that registers its navigation and its view provider.
 */
class FavoritesPlugin(api: PlatformAPI) : BetaPluginBase(api) {

    init {
        // Each instance gets a fresh random ID, so navigation, views and fragments that hold only
        // this string can look the plugin up in pluginRegistry.
        val pluginID = UUID.randomUUID().toString()
        pluginRegistry[pluginID] = this
        pluginNavigation = FavoritesPluginNavigation(pluginID)
        // The same navigation object serves both interfaces; this cast assumes
        // FavoritesPluginNavigation implements BetaPluginNavigation.
        betaPluginNavigation = pluginNavigation as BetaPluginNavigation

        // Register the plugin's view provider if the platform offers a view provider service.
        val viewProviderService =
            api.serviceProvider?.getService(serviceIdentifier) as? ViewProviderService
        // Without a platform service provider nothing is registered and the plugin still gets its
        // navigation.
        viewProviderService?.register(
            PluginViewProvider(pluginID, 1)
        )
    }

    /**
     * Shared across instances, so every plugin created in the process is reachable by its UUID.
     */
    companion object {
        // Plugin instances, keyed by plugin UUID
        val pluginRegistry = WeakCache<String, FavoritesPlugin>()

        // Uniquely identifies your view provider so the client can find it
        val serviceIdentifier = ServiceIdentifier(ViewProviderService::class.java.name, 1)
    }

    override val name: String
        get() = "FavoritesPlugin"

    /**
     * Not set here; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordFavoriteManager: HomeCardTracker

    /** When the favorites card last refreshed, set by the card when it gets its platform API. */
    var refreshState: FavoritesRefreshState? = null
}
