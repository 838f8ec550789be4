package app.calendar5

/** One label/value row of an event's details, under the name these callers use. */
internal typealias CalendarEventField = EventField
