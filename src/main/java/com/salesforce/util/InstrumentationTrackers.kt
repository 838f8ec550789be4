package com.salesforce.util

import analytics2.AnalyticsTracker
import analytics2.Instrumentation
import instrumentation.LaunchFlowTracker

/**
 * The trackers of the flows the app times (the launch, the feed, a record, a list, a search, a
 * navigation): each one's open event is sent and ended when the app goes to the background
 * (BackgroundTasksIntentService).
 */
object InstrumentationTrackers {
    /** The launch flow (the cold start or the return to the foreground). */
    @JvmField
    val launchTracker: AnalyticsTracker = LaunchFlowTracker.getInstance()

    @JvmField
    val feedTracker: AnalyticsTracker = AnalyticsTracker.newEvent()

    @JvmField
    val recordTracker: AnalyticsTracker = AnalyticsTracker.newEvent()

    @JvmField
    val listTracker: AnalyticsTracker = AnalyticsTracker.newEvent()

    @JvmField
    val searchTracker: AnalyticsTracker = AnalyticsTracker.newEvent()

    @JvmField
    val navigationTracker: AnalyticsTracker = AnalyticsTracker.newEvent()

    /** The app's instrumentation session, once something has created it; null before. */
    @JvmStatic
    val instrumentation: Instrumentation?
        get() = Instrumentation.instance
}
