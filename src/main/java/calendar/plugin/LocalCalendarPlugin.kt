/*
 * Creates the calendar plugin, registers it in the shared registry under a fresh identifier, and
 * builds CalendarNavigation with that same identifier so calendar screens can find the plugin
 * again.
 */
package calendar.plugin

import app.calendar4.CalendarInteractionLogger
import app.plugin.base.BetaPluginBase
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import app.encoding2.ToStringHelper

class LocalCalendarPlugin(api: PlatformAPI) : BetaPluginBase(api) {

    override val name: String
        get() = "LocalCalendarPlugin"

    companion object {
        /**
         * Registry that maps unique plugin identifiers to plugin instances.
         */
        val registry = WeakCache<String, LocalCalendarPlugin>()
    }

    var pluginHost: CalendarInteractionLogger? = null

    init {
        val uuid = ToStringHelper.newUuid("toString(...)")
        registry[uuid] = this
        pluginNavigation = CalendarNavigation(uuid, api.userContext?.serverHost)
        // The same CalendarNavigation object fills both navigation roles; the cast succeeds
        // because that class implements BetaPluginNavigation.
        betaPluginNavigation = pluginNavigation as BetaPluginNavigation
    }
}
