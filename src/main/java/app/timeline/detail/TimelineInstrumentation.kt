/*
 * Builds click telemetry events for the activity timeline. Each event combines three things: the
 * caller's attributes with fixed app and experiment tags, a page holding the constructor's record
 * id and API name, and a locator naming the clicked control.
 */
package app.timeline.detail

import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

/**
 * Instrumentation helper class for reporting UI instrumentation events.
 */
class TimelineInstrumentation(
    internal val instrumentation: Instrumentation?,
    private val appName: String,
    private val recordId: String,
    private val apiName: String
) {
    companion object

    /**
     * Build a click event
     */
    fun buildClickEvent(
        devNameOrId: String,
        data: MutableMap<String, Any> = mutableMapOf()
    ): InstrumentationEvent2 {
        // This mutates the map the caller passed in. Any existing appName, isExperimental or
        // experimentalVersion keys in it are overwritten.
        data.putAll(
            mapOf(
                "appName" to appName,
                "isExperimental" to "Yes",
                "experimentalVersion" to "0.2"
            )
        )

        val telemetryEventType = TelemetryEventType.INTERACTION
        val eventCategory = EventCategory.USER
        val page = Page2(
            null,
            recordId,
            apiName
        )
        // Every event shares the same two locator strings, so devNameOrId is the only value that
        // tells one clicked control from another.
        val locator = Locator(
            "activitytimeline",
            "activitytimeline-action",
            mapOf("devNameOrId" to devNameOrId)
        )
        return InstrumentationEvent2(
            name = "click",
            attributes = data,
            schemaType = telemetryEventType,
            eventType = eventCategory,
            perfTime = PerfTime(0, 0),
            page = page,
            locator = locator
        )
    }
}
