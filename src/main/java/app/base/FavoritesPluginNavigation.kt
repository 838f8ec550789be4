/*
 * Routes one fixed all-favorites URI to a favorites tab fragment and builds small and medium
 * summary views for the favorites plugin. The plugin UUID given at construction is the shared
 * link: it goes into the fragment's arguments and each view, and it is used to find the plugin in
 * FavoritesPlugin's registry to read the header string through the platform API. canHandle decides
 * what is routed here, while destinationFragment and getRepresentation build the results.
 */
package app.base

import android.content.Context
import android.os.Bundle
import com.salesforce.chatter.favorites.FavoriteTabBarFragment as FavoritesFragment
import com.salesforce.favorites.ui.FavoritesSummaryViewRepresentation as FavoritesSummaryView
import app.nav.presentation.ScreenConfig
import app.recentrecords.RecentsSummaryView
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import navigation.NavigationRequest
import ui.summary.RepresentationSize
import ui.summary.SummaryFragmentRepresentation2
import ui.summary.SummaryViewRepresentation2

/**
 * Navigation provider for the favorites plugin.
 */
class FavoritesPluginNavigation(private val pluginUuid: String) :
    PluginNavigation,
    BetaPluginNavigation {


    /**
     * Accepts a SummaryViewRepresentation2 of any size for any destination, though
     * getRepresentation builds views only for MEDIUM and SMALL.
     */
    override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
        // Here we define which types of summary representations we can handle.
        return representationType is SummaryViewRepresentation2
    }

    override fun canHandle(destination: Destination): Boolean {
        // Only a NavigationRequest whose URI string exactly equals the all-favorites URI is
        // handled, so this check must match the one in destinationFragment.
        if (destination is NavigationRequest) {
            val requestUri = destination.uri.toString()

            // All favorites list case
            if (requestUri == "s1://nativefavorites/plugin/allfavorites") {
                return true
            }
        }
        return false
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        if (destination is NavigationRequest) {
            val requestUri = destination.uri.toString()

            // All favorites list case
            if (requestUri == "s1://nativefavorites/plugin/allfavorites") {
                val screenConfig =
                    ScreenConfig(
                        fragment = FavoritesFragment().apply {
                            // Keeps any arguments already set on the fragment and creates a new
                            // Bundle only when there are none.
                            var arguments = this.arguments
                            if (arguments == null) {
                                arguments = Bundle()
                            }
                            // Pass the plugin UUID so the fragment can find its plugin.
                            arguments.putString("FavoritesPlugin", pluginUuid)
                            // Assigning the bundle back is needed when it was newly created, since
                            // until then it exists only locally.
                            this.arguments = arguments

                        }
                    )
                // Override header text
                var headerText: String? = null
                // If the registry lookup, the api, the context holder or the context is null,
                // headerText stays null and a null title is posted.
                FavoritesPlugin.pluginRegistry.get(pluginUuid)?.api?.let {
                    headerText = it.contextHolder?.context?.getString(R.string.explore_favorites_list)
                }
                screenConfig.titleLiveData.postValue(headerText)
                return screenConfig
            }
        }
        return null
    }

    override fun getRepresentation(
        destination: Destination,
        representationType: RepresentationType,
        context: Context?
    ): Representation? {
        // Large detail representations are not provided.
        if (representationType is SummaryFragmentRepresentation2 && representationType.size == RepresentationSize.LARGE) {
            // LARGE fragment representations are turned down before any size check on views.
            return null
        }

        // When rendering a summary, return an appropriate View.
        if (representationType is SummaryViewRepresentation2 && representationType.size == RepresentationSize.MEDIUM) {
            // A view cannot be built without a Context, so null is returned.
            if (context == null) {
                return null
            }
            return FavoritesSummaryView(context, pluginUuid)
        }

        if (representationType is SummaryViewRepresentation2 && representationType.size == RepresentationSize.SMALL) {
            if (context == null) {
                return null
            }

            // The SMALL size uses RecentsSummaryView instead of the favorites view, passing the
            // same plugin UUID.
            return RecentsSummaryView(
                context,
                3,
                pluginUuid
            )
        }
        // Any other type or size ends here, for example a LARGE SummaryViewRepresentation2.
        return null
    }

}
