/*
 * Records card interactions in a list as click telemetry. A caller first sets startTime.
 * trackAction then builds an event timed from startTime to the current clock and hands it to
 * logEvent, which forwards it to the optional instrumentation. The tracker clears startTime
 * afterwards, so each start time produces at most one event.
 */
package analytics4

import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType

class CardInteractionTracker(private val instrumentation: Instrumentation?) {

    var pageStartTime: Long? = null
    var startTime: Long? = null
    var lastTime: Long? = null
    var endTime: Long? = null

    fun trackAction(hashValue: Int,actionPerformed: String){
        // With no start time set, the action is dropped and nothing is logged.
        val timestamp = startTime ?: return
       val event =  InstrumentationEvent2(
            "click",
            mapOf(
                "cardType" to "List",
                "hashValue" to hashValue,
                "actionsPerformed" to actionPerformed
            ),
            TelemetryEventType.PAGEVIEW,
            null,
            PerfTime(
                timestamp,
                System.currentTimeMillis()
            ),
            Page2(null, null, "List", null),
            Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardInteractions"))
        )
        logEvent(event)
        // Clearing the start here means a repeated call logs nothing until startTime is set again.
        startTime = null
    }

    fun logEvent(event: InstrumentationEvent2) {
        // A null instrumentation turns logging into a no-op.
        instrumentation?.logEvent(event)
    }

    companion object
}
