package markers

import app.analytics.AnalyticsEvent

/** The analytics marker of the root check's start; the event takes the object's name. */
object RootStart : AnalyticsEvent("RootStart")

/** The analytics marker of the root check's result; the event takes the object's name. */
object RootResult : AnalyticsEvent("RootResult")
