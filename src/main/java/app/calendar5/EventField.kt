/*
 * Pairs a display label with its value, as one detail line of an Event.
 */
package app.calendar5

data class EventField(
    val label: String,
    val value: String
)
