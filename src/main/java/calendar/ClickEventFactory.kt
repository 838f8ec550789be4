/*
 * Builds click telemetry events for calendar items, stamping each with the factory's appName and
 * fixed experiment markers, user interaction type and zeroed timing.
 */
package calendar

import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Click event related
 */
class ClickEventFactory(val api: PlatformAPI) {
    /**
     * A null value is sent as an empty string in the event's appName entry.
     */
    var appName: String? = null
    var timestamp: Long? = null

    companion object {
        /**
         * Declared as an extension inside the companion, so it needs a factory receiver in scope;
         * eventType becomes the page's second argument and eventName is sent as devNameOrId in the
         * locator context.
         */
        fun ClickEventFactory.buildEvent(eventName: String, eventType: String? = null) = InstrumentationEvent2(
            "click",
            mutableMapOf("appName" to (appName ?: ""),
                "isExperimental" to "Yes",
                "experimentVersion" to "0.1"), TelemetryEventType.INTERACTION,
            EventCategory.USER,
            PerfTime(0L, 0L),
            Page2(null, eventType, "Event", dataType = "native:calendarView"),
            Locator(locatorTarget = "event-calendar-item", locatorScope = "event-calendar", locatorContext = mapOf("devNameOrId" to eventName))
        )
    }
}
