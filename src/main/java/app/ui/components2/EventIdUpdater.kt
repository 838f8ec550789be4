/*
 * Points an attendees view model at a fixed event id, then restarts tracking and reloads
 * attendees, in that order.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.EventAttendeesViewModel

class EventIdUpdater(
    private val attendeesViewModel: EventAttendeesViewModel,
    private val eventId: String
) {
    fun update() {
        attendeesViewModel.eventId = eventId
        attendeesViewModel.startTracking(false)
        attendeesViewModel.loadAttendees(true)
    }
}
