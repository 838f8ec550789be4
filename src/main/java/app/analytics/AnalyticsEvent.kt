package app.analytics

/**
 * An analytics event known by its name; markers send [value] as the event's name.
 */
open class AnalyticsEvent(val value: String)
