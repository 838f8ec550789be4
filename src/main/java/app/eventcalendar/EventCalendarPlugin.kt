/*
 * Each plugin instance registers itself in a shared weak cache under a generated id. It then
 * replaces the standard navigation with a beta route carrying that id, the possibly null user id
 * and 1.
 */
package app.eventcalendar

import app.plugin.base.BetaPluginBase
import app.routes.EventCalendarRoute
import app.encoding2.ToStringHelper
import app.viewmodel.WeakCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class EventCalendarPlugin(api: PlatformAPI) : BetaPluginBase(api) {
    override val name = "EventCalendarPlugin"
    init {
        val id = ToStringHelper.generate("toString(...)")
        logger[id] = this
        pluginNavigation = null
        betaPluginNavigation = EventCalendarRoute(
            id,
            api.userContext?.userId,
            1
        )
    }
    companion object {
        internal val logger = WeakCache<String, EventCalendarPlugin>()
    }
}
