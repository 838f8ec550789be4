package instrumentation

import analytics2.AnalyticsTracker
import com.salesforce.mobile.analytics.EventLogger
import launch.MetricType

/**
 * The launch flow being timed (the main feed after a return to the foreground, or the cold
 * start): the analytics tracker whose current event is the flow, with its type flags, its kind
 * and whether it has finished. start() records the flow's start in the managed start/end logs, so
 * the end log under the same name (the feed list ends "MainFeedNative") sends it with its
 * duration. The foreground task logs the AppForegrounded event on the same tracker.
 */
class LaunchFlowTracker : AnalyticsTracker() {

    /** Type bits of the flow; callers OR theirs in, keeping those already set. */
    @JvmField
    var flags = 0

    @JvmField
    var eventType: MetricType? = null

    @JvmField
    var isComplete = false

    /** Makes the flow the current event, starting now. */
    fun begin(name: String) {
        this.name = name
        startTime = System.currentTimeMillis()
        isComplete = false
    }

    /** Records the start of the current event under its name and type flags. */
    fun start() {
        EventLogger.getInstance().startEvent(name).addType(flags).log()
    }

    companion object {
        private val tracker = LaunchFlowTracker()

        @JvmStatic
        fun getInstance(): LaunchFlowTracker = tracker
    }
}
