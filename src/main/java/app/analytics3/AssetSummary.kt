/*
 * Builds a single "Table Summary" interaction event from table statistics that subclasses supply
 * through the abstract properties. logSummary reads those properties only when it runs. It turns
 * the average record count and durations into buckets and sends the event through the eventManager
 * given at construction. The summaryPending flag makes every call after the first do nothing, so
 * subclasses can call it from more than one teardown path.
 */
package app.analytics3

import app.factory.ViewType
import com.salesforce.easdk.impl.analytic.EventManagerAbstraction

// Accumulates pieces of info related to timed events so a summary of the events for a given instance can be logged
abstract class AssetSummary constructor(val assetType: String, val eventManager: EventManagerAbstraction) {
    /**
     * Cleared after the first logged summary; it is public and mutable, so setting it back to true
     * would allow another event.
     */
    var summaryPending = true

    fun logSummary() {
        if (summaryPending){
            // Only the exact string "Report" selects the OA tag; every other asset type, such as
            // "Dashboard", is logged under CRMA.
            val viewType = if (assetType == "Report") {
                ViewType.OA
            } else {
                ViewType.CRMA
            }

            // Example: an average of 750 records falls in 500..999 and becomes "500 - 1000"; any
            // value outside 0 to 9999 takes the last bucket.
            val avgRecordCountString = when(avgRecordCount) {
                in 0..99 -> "< 100"
                in 100..499 -> "100 - 500"
                in 500..999 -> "500 - 1000"
                in 1000..2499 -> "1000 - 2500"
                in 2500..4999 -> "2500 - 5000"
                in 5000..9999 -> "5000 - 10000"
                else -> "over 10000"
            }

            val attributes = mapOf(
                    "Asset Type" to assetType,
                    "Number of Tables" to tableCount.toString(),
                    "Result Processed" to resultProcessedCount.toString(),
                    "Rendered" to renderedCount.toString(),
                    "Scrolled" to scrolledCount.toString(),
                    "Avg Record Count" to avgRecordCountString,
                    "Avg Process Time" to DurationBuckets.durationBucket(avgProcessTime),
                    "Avg Render Time" to DurationBuckets.durationBucket(avgRenderTime),
                    "Number of Fit Data" to fitDataCount.toString(),
                    "Number of Fit Widget" to fitWidgetCount.toString()
            )
            eventManager.logInteractionEvent(viewType, "Table Summary", attributes, null, null)
            summaryPending = false
        }
    }

    abstract val scrolledCount: Int
    abstract val fitDataCount: Int
    abstract val fitWidgetCount: Int
    abstract val tableCount: Int

    abstract val renderedCount: Int

    abstract val resultProcessedCount: Int

    abstract val avgRecordCount: Int

    abstract val avgProcessTime: Long

    abstract val avgRenderTime: Long
}
