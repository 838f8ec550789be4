package prediction

import analytics2.AnalyticsTracker
import org.json.JSONObject

/**
 * The page prediction menu's interactions (its button, a pick, a dismissal), logged like the
 * predictor's own events: the page the user is on, under the target and scope given, and whether
 * the compact menu (the bottom sheet) was shown.
 */
object TorneTraAnalytics {

    @JvmStatic
    fun track(tracker: AnalyticsTracker, page: String, target: String, scope: String, compact: Boolean) {
        val context = JSONObject().put("devNameOrId", "mobileIntelligence")
        val attributes = JSONObject().put("currentPage", page).put("compact", compact)
        tracker.logInteraction("user", "click", target, scope, context, page, attributes)
    }

    @JvmStatic
    fun trackInteraction(tracker: AnalyticsTracker, page: String, target: String, scope: String, compact: Boolean) =
        track(tracker, page, target, scope, compact)

    @JvmStatic
    fun trackNavClick(tracker: AnalyticsTracker, page: String, target: String, scope: String, compact: Boolean) =
        track(tracker, page, target, scope, compact)
}
