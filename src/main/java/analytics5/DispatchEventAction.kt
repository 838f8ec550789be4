package analytics5

import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent

/**
 * Action that hands an instrumentation event to the analytics manager.
 */
class DispatchEventAction(
    private val analyticsManager: SalesforceAnalyticsManager,
    private val event: InstrumentationEvent
) {
    /**
     * Same call as TrackEventAction, suspending until the event is handed over.
     */
    suspend fun execute() {
        analyticsManager.b.c(event)
    }
}
