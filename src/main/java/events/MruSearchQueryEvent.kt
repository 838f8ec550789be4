package events

/** The search term of a most-recently-used query, under the name these callers use. */
typealias MruSearchQueryEvent = EventMruSearchQuery
