/*
 * Refreshes the event summary by finding the owning plugin by UUID and forcing its view model to
 * reload events for the current user.
 */
package eventsummary

import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import app.eventcalendar.EventCalendarPlugin

public class EventSummaryRefresher(
    private val owner: EventSummaryRepresentation
) : Refreshable {

    override fun refresh() {
        val plugin = EventCalendarPlugin.logger[owner.pluginUUID] as EventCalendarPlugin?
        plugin?.let { plugin ->
            owner.viewModel.loadEvents(plugin.api.userContext?.userId!!, true)
        }
    }
}
