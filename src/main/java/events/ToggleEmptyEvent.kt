package events

/** The event that shows or hides a list's empty view, under the name these callers use. */
typealias ToggleEmptyEvent = EventToggleEmpty
