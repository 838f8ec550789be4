package feedback

import app.analytics5.ComponentLoadTracker
import com.salesforce.tesdk.following.MetricInsightUIState
import following.mcf.page.MetricCard
import following.mcf.page.MetricInsightSuccess

// Records insight load timing for a metric card according to its insight state.
internal class SubmetricInsightUpdater(
    private val state: MetricCard,
    private val cache: ComponentLoadTracker?,
    private val message: String?,
) {
    /**
     * Does nothing when no tracker is given; all three states need a tracker to record anything.
     */
    fun update() {
        val insightUIState = state.insightUIState
        val component = state.basic
        when (insightUIState) {
            is MetricInsightUIState.ErrorState -> {
                cache?.let {
                    // The failure outcome is the fixed text, and the card's metric label is passed
                    // as the label.
                    ComponentLoadTracker.finishComponentLoad(
                        cacheKey = component.submetricId,
                        metricLabel = component.metricLabel,
                        outcome = "Data insight failed to load",
                        cache = it
                    )
                }
            }
            is MetricInsightUIState.LoadingState -> {
                // Marking the Insight component load timer START INDICATOR.
                cache?.let {
                    val submetricId = component.submetricId
                    val loadTimes = it.loadTimes
                    // Only the first loading state sets the start time; repeated loading states
                    // keep the original timestamp, so the measured duration starts at the earliest
                    // load.
                    if (loadTimes[submetricId] == null) {
                        loadTimes[submetricId] = Pair(true, System.currentTimeMillis())
                    }
                }
            }
            is MetricInsightSuccess -> {
                // Marking the Insight component load timer END INDICATOR.
                cache?.let {
                    // The card's metric label goes in as the label and the message as the outcome,
                    // matching the error branch.
                    ComponentLoadTracker.finishComponentLoad(
                        cacheKey = component.submetricId,
                        metricLabel = component.metricLabel,
                        outcome = message.orEmpty(),
                        cache = it
                    )
                }
            }
        }
    }
}
