/*
 * Builds a card-interaction click event, timed from pendingTimestamp to the moment of the call,
 * and hands it to the optional Instrumentation through sendEvent. A caller must set
 * pendingTimestamp before calling logCardAction, or nothing is sent.
 */
package app.analytics2

import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

class CardAnalyticsTracker(private val instrumentation: Instrumentation?) {

    var sessionStart: Long? = null
    var pendingTimestamp: Long? = null

    fun logCardAction(cardType: Int, actionTaken: String) {
        // With no pending timestamp the call sends nothing.
        pendingTimestamp?.let { pending ->
            val perfTime = PerfTime(pending, System.currentTimeMillis())
            val page = Page2(
                context = "Tasks",
            )
            val locator = Locator(
                locatorContext = mapOf(
                    "devNameOrId" to "MobileHomeCardInteractions"
                )
            )
            // The numeric cardType goes under hashValue, while the cardType attribute is always
            // the literal Tasks.
            val eventAttrs = mapOf(
                "cardType" to "Tasks",
                "hashValue" to cardType,
                "actionsPerformed" to actionTaken,
            )
            sendEvent(
                InstrumentationEvent2(
                    name = "click",
                    attributes = eventAttrs,
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = perfTime,
                    page = page,
                    locator = locator
                )
            )
            // Clearing it means a repeat call sends nothing until a new timestamp is set.
            pendingTimestamp = null
        }
    }


    fun sendEvent(event: InstrumentationEvent2) {
        // Skipped when no Instrumentation was given.
        instrumentation?.logEvent(event)
    }

    companion object
}
