package app.calendar5

import com.salesforce.nitro.data.model.CalendarEvent

/**
 * Local model for a calendar event.
 *
 * @param text Text description of the event
 * @param calEvent The underlying [CalendarEvent] model
 * @param fields List of label/value pairs ([EventField]) containing the relevant details of the event
 */
data class Event(
    val text: String,
    val calEvent: CalendarEvent,
    val fields: ArrayList<EventField>
)
