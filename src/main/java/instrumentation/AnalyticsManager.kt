package instrumentation

import analytics2.AnalyticsTracker
import app.analytics4.PerformanceTimer
import com.salesforce.androidsdk.accounts.UserAccount

/**
 * Session state of the app's analytics: the running performance timers, and the user whose events
 * the tracker stores.
 */
object AnalyticsManager {

    /** While null, the tracker stores its events for the instrumentation's cached user. */
    var trackerUserAccount: UserAccount?
        get() = AnalyticsTracker.userAccount
        set(value) {
            AnalyticsTracker.userAccount = value
        }

    @JvmStatic
    fun getInstance(): AnalyticsManager = this

    /** Drops every running timer; their end events are then never logged. */
    fun clearActiveTimers() {
        PerformanceTimer.ACTIVE_TIMERS.clear()
    }
}
