package app.analytics5

import com.salesforce.tesdk.instrumentation.TableauEinsteinInstrumenting
import java.util.concurrent.ConcurrentHashMap

class ComponentLoadTracker(
    private val instrumentation: TableauEinsteinInstrumenting
) {
    companion object {
        const val ZERO = 0
        /**
         * The load must have been registered in loadTimes; an unknown identifier is ignored
         * silently.
         */
        fun ComponentLoadTracker.finishComponentLoad(
            identifier: String,
            transactionID: String,
            label: String
        ) {
            val (_, startTime) = loadTimes[identifier] ?: return

            val event = PageViewEvent2(
                transactionID = transactionID,
                name = "ComponentLoad",
                type = label,
                dataType = "component",
                startTime = startTime,
                isForcedRefresh = forcedRefresh,
                errorMessage = null,
                stopTransaction = false
            )

            instrumentation.log(EventCategory.PAGE_VIEW, event)

            // Removed only after logging, so each recorded start is reported once.
            loadTimes.remove(identifier)
        }

        /** The form SubmetricInsightUpdater calls: the metric label goes in as the label, the outcome as the transaction id. */
        fun finishComponentLoad(cacheKey: String, metricLabel: String?, outcome: String, cache: ComponentLoadTracker) =
            cache.finishComponentLoad(cacheKey, outcome, metricLabel.orEmpty())
    }

    // Pending loads by identifier; the second value is the start time
    val loadTimes = ConcurrentHashMap<String, Pair<Boolean, Long>>()
    /**
     * Read by finishComponentLoad only.
     */
    var forcedRefresh = false

    /**
     * Records the start time of a page view once; a repeated start keeps the first time, as the
     * other load starts do (GalriNexVMImpl stores its page start the same way, with false).
     */
    fun startPageView(identifier: String, type: String, dataType: String, action: String) {
        if (loadTimes[identifier] == null) {
            loadTimes[identifier] = Pair(false, System.currentTimeMillis())
        }
    }

    /** The same as finishPageView, under the name BaseSessionActivity calls. */
    fun endPageView(identifier: String, type: String, dataType: String, errorMessage: String? = null) =
        finishPageView(identifier, type, dataType, errorMessage)

    /**
     * A page view has no transaction, so its ID is left empty.
     */
    fun finishPageView(identifier: String, type: String, dataType: String, errorMessage: String? = null) {
        // If nothing is pending for this identifier, nothing is logged.
        val (_, startTime) = loadTimes[identifier] ?: return

        val event = PageViewEvent2(
            transactionID = "",
            name = identifier,
            type = type,
            dataType = dataType,
            startTime = startTime,
            isForcedRefresh = false,
            errorMessage = errorMessage,
            stopTransaction = false
        )

        instrumentation.log(EventCategory.PAGE_VIEW, event)

        loadTimes.remove(identifier)
    }
}
