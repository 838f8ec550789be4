package analytics5

import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent

/**
 * Action that hands an instrumentation event to the analytics manager.
 */
class TrackEventAction(
    private val analyticsManager: SalesforceAnalyticsManager,
    private val event: InstrumentationEvent
) {
    /**
     * Passes the event on to the analytics manager.
     */
    suspend fun execute() {
        // Suspends while the event is handed to the manager; no result is returned.
        analyticsManager.b.c(event)
    }
}
