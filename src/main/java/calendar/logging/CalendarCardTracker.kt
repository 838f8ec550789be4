/*
 * Sends one click telemetry event per card action, timed from pageStartTime to the moment of the
 * action. A caller must set pageStartTime before calling logCardAction. Each action clears the
 * start time, so a second action logs nothing until it is set again.
 */
package calendar.logging

import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

/**
 * Logs click events for the Salesforce Event home card.
 */
class CalendarCardTracker(val instrumentation: Instrumentation?) {
    /**
     * This value is compared against System.currentTimeMillis, so it is epoch milliseconds. Null
     * means no page is open.
     */
    var pageStartTime: Long? = null
    var lastEventTime: Long? = null



    fun logCardAction(
        hashValue : Int,
        actionPerformed : String
    ) {
        // Nothing is logged until a page start time has been recorded.
        val startTime = pageStartTime ?: return
        // For example, a start of 1000 and a click at 1750 span 750 ms.
        val page = PerfTime(
            startTime = startTime,
            endTime = System.currentTimeMillis()
        )
        val event = InstrumentationEvent2(
            name = CLICK_EVENT,
            schemaType = TelemetryEventType.PAGEVIEW,
            attributes = mapOf(
                KEY_CARD_TYPE to "Salesforce Event",
                "hashValue" to hashValue,
                "actionsPerformed" to actionPerformed,
            ),
            locator = Locator(
                locatorContext = mapOf("devNameOrId" to "MobileHomeCardInteractions")
            ),
            perfTime = page,
            page  = Page2(context = "Salesforce Event", entityType = null)
        )
        // With null instrumentation nothing is sent, yet the start time is still cleared.
        instrumentation?.logEvent(event)
        pageStartTime = null
    }

    companion object {
        private const val CLICK_EVENT = "click"
        private const val KEY_CARD_TYPE = "cardType"
    }
}
