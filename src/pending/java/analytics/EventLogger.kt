package analytics

import analytics2.AnalyticsTracker

/**
 * Where the app's analytics events are logged to.
 */
object EventLogger {

    @JvmStatic
    fun getAilytics(): AnalyticsTracker = AnalyticsTracker.getInstance()
}
