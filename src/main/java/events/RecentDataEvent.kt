package events

/** Loaded recent items, under the name these callers use. */
typealias RecentDataEvent = EventRecentData
