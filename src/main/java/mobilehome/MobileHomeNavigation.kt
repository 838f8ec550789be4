/*
 * Resolves two named routes to Mobile Home screens for one plugin instance. canHandle accepts only
 * a ContactNavigationRequest whose name matches either route. destinationFragment finds the owning
 * plugin in the shared registry by its id, builds the matching fragment tagged with the
 * controller's pluginUUID and wraps it in a ScreenConfig.
 */
package mobilehome

import app.dispatch2.MobileHomeEditFragment
import app.dispatch2.MobileHomeFragment
import app.dispatch2.pluginName
import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import models.ContactNavigationRequest

/**
 * The plugin navigation for the Mobile Home fragments.
 */
class MobileHomeNavigation(private val pluginUuid: String) : PluginNavigation {
    companion object {
        /**
         * Route constant for the Mobile Home fragment.
         */
        private const val ROUTE_MOBILE_HOME = "com.salesforce.chatter.tabs.mobilehome"
        private const val ROUTE_MOBILE_HOME_EDIT = "com.salesforce.chatter.tabs.mobilehome.edit"
    }

    /**
     * Returns an empty list, so no object types are allowed.
     */
    override fun objectTypeAllowlist(): List<String> = listOf()

    override fun canHandle(destination: Destination): Boolean {
        return if (destination is ContactNavigationRequest) {
            destination.name == ROUTE_MOBILE_HOME || destination.name == ROUTE_MOBILE_HOME_EDIT
        } else {
            false
        }
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        // If the registry holds no plugin under this id, the block is skipped and the method
        // returns null.
        MobileHomeBasePlugin.instanceRegistry.get(pluginUuid)?.controller
            ?.let { controller ->
                val pluginName = controller.pluginUUID

                if (destination is ContactNavigationRequest && destination.name == ROUTE_MOBILE_HOME) {
                    val fragment = MobileHomeFragment()
                    fragment.pluginName = pluginName
                    return ScreenConfig(fragment)
                        .apply {
                            // The title is posted, and is null if the plugin, context holder or
                            // application lookup yields null.
                            titleLiveData.postValue(MobileHomeBasePlugin.instanceRegistry.get(pluginUuid)?.api?.contextHolder?.application?.getString(
                                R.string.mobile_home_details_title))
                        }
                } else if (destination is ContactNavigationRequest && destination.name == ROUTE_MOBILE_HOME_EDIT) {
                    val fragment = MobileHomeEditFragment()
                    fragment.pluginName = pluginName
                    // The edit screen opens modally; the main screen uses ScreenConfig's default
                    // style.
                    return ScreenConfig(fragment, PresentationStyle.MODAL)
                }
            }

        return null
    }
}
