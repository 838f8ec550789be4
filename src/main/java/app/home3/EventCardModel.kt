/*
 * Holds the event lists for today and tomorrow shown on one card.
 */
package app.home3

data class EventCardModel(val today: EventsForDay, val tomorrow: EventsForDay)
