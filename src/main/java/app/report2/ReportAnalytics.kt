/*
 * Builds and sends report card telemetry through an optional Instrumentation. A caller sets
 * viewStartMillis when a view starts. logCardAction then sends one click event timed from that
 * start to now, and clears the start.
 */
package app.report2

import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

class ReportAnalytics(val instrumentation: Instrumentation?) {
    var viewStartMillis: Long? = null

    fun logCardAction(hashValue: Int, actionPerformed: String) {
        // The value is copied to a local so the null check smart-casts, which a mutable property
        // does not allow.
        val viewStart = viewStartMillis
        if (viewStart != null) {
            sendEvent(InstrumentationEvent2(
                name = "click",
                attributes = mapOf("cardType" to "Report",
                    "hashValue" to hashValue,
                    "actionsPerformed" to actionPerformed),
                schemaType = TelemetryEventType.PAGEVIEW,
                perfTime = PerfTime(viewStart, System.currentTimeMillis()),
                page = Page2(context = "Report"),
                locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardInteractions"))
            ))
            // Clearing it means later actions send nothing until viewStartMillis is set again. For
            // example, a start of 1000 and an action at 1500 send PerfTime(1000, 1500) once.
            viewStartMillis = null
        }
    }

    fun sendEvent(event: InstrumentationEvent2) {
        // Does nothing when instrumentation is null.
        instrumentation?.logEvent(event)
    }

    var lastViewMillis: Long? = null
    var firstEventMillis: Long? = null
    var lastEventMillis: Long? = null
}
