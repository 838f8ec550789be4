/*
 * Records home-card telemetry through an optional Instrumentation sink, and does nothing when that
 * sink is null. A recent-records action is logged only after a caller has set recentRecordsTime.
 * Its perf time runs from that mark to now, and the mark is then cleared, so each mark produces at
 * most one event. Selecting a record emits two events in order: one for leaving the home page and
 * one for the selected record.
 */
package app.homecard.tracking

import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

class HomeCardTracker(private val instrumentation: Instrumentation?) {

    var lastEventTime: Long? = null
    var recentRecordsTime: Long? = null
    var startTime: Long? = null

    /**
     * Logs nothing unless recentRecordsTime was set beforehand. The stored time becomes the perf
     * start and the current clock the end, so a mark set at 1000 and an action at 1750 give
     * PerfTime(1000, 1750).
     */
    fun trackRecentRecordAction(
        hashValue: Int,
        actionPerformed: String
    ) {
        recentRecordsTime?.let {
            logEvent(
                InstrumentationEvent2(
                    "click",
                    attributes = mapOf(
                        "cardType" to "RecentRecords",
                        "hashValue" to hashValue,
                        "actionsPerformed" to actionPerformed
                    ),
                    schemaType = TelemetryEventType.PAGEVIEW,
                    perfTime = PerfTime(it, System.currentTimeMillis()),
                    page = Page2(
                        context = "RecentRecords"
                    ),
                    locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardInteractions"))
                )
            )
            // Clearing the mark means a second action without a new mark is not logged, which
            // stops one open period from being reported twice.
            recentRecordsTime = null
        }
    }

    /**
     * All tracker events pass through here, and a null instrumentation quietly drops them.
     */
    fun logEvent(event: InstrumentationEvent2) {
        instrumentation?.logEvent(event)
    }

    /**
     * The exit event is logged first, then the selection event. A null recordId becomes an empty
     * navigationId in the first event but is passed as is as the page entity in the second.
     */
    fun trackRecordSelection(
        recordId: String?,
        context: String?,
        from: String
    ) {
        logEvent(
            InstrumentationEvent2(
                "click",
                attributes = mapOf(
                    "navigatedTo" to "recordPage",
                    "navigationId" to (recordId ?: "")
                ),
                locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeExited"))
            )
        )

        logEvent(
            InstrumentationEvent2(
                "click",
                attributes = mapOf("recordSelectedFrom" to from),
                locator = Locator(
                    locatorTarget = "mobilehome-recentrecords-action",
                    locatorScope = "mobilehome-recentrecords",
                    locatorContext = mapOf("devNameOrId" to "RecentRecordSelected")
                ),
                page = Page2(
                    entity = recordId,
                    context = context
                )
            )
        )
    }
}
