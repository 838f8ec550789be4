package analytics

import analytics2.AnalyticsTracker
import org.json.JSONObject

/**
 * Where the app's analytics events are logged to.
 */
object EventLogger {

    @JvmStatic
    fun getAilytics(): AnalyticsTracker = AnalyticsTracker.getInstance()

    /** Logs a five-part event through the analytics tracker. */
    fun logEvent(actor: String, target: JSONObject?, context: JSONObject?, attributes: JSONObject?, eventType: String) {
        getAilytics().logEvent(actor, target, context, attributes, eventType)
    }
}
