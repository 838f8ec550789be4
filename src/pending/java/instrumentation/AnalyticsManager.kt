package instrumentation

import analytics2.Instrumentation
import app.analytics4.PerformanceTimer
import com.salesforce.androidsdk.accounts.UserAccount

/**
 * Session state of the app's analytics: the running performance timers, and the user whose events
 * the tracker stores (the instrumentation's cached user).
 */
object AnalyticsManager {

    /** Setting null makes the tracker look up the current user again on its next event. */
    var trackerUserAccount: UserAccount?
        get() = Instrumentation.cachedUserAccount
        set(value) {
            Instrumentation.cachedUserAccount = value
        }

    @JvmStatic
    fun getInstance(): AnalyticsManager = this

    /** Drops every running timer; their end events are then never logged. */
    fun clearActiveTimers() {
        PerformanceTimer.ACTIVE_TIMERS.clear()
    }
}
