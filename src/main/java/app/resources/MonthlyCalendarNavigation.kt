package app.resources

import app.monthlycalendar.ui.CalendarFragment
import app.nav.presentation.ScreenConfig
import app.nav.request.NavigationRequest
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation

class MonthlyCalendarNavigation(@JvmField val pluginUUID: String) : PluginNavigation {

    /**
     * Gives local routing to the resources part of this plugin.
     */
    override fun canHandle(destination: Destination): Boolean {
        if (destination is NavigationRequest) {
            return destination.uri.toString() == "s1://monthlycalendar/plugin"
        } else {
            return false
        }
    }

    /**
     * Defines the entry point of our plugin.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig {
        // The destination is not inspected: every handled request gets a new CalendarFragment
        // bound to this plugin's UUID.
        return ScreenConfig(CalendarFragment.newInstance(pluginUUID))
    }

    /**
     * No restriction on the object types handled by this plugin.
     */
    override fun objectTypeAllowlist(): List<String> = emptyList()
}
