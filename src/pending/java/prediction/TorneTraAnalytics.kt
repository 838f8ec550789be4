package prediction

import analytics2.AnalyticsTracker
import org.json.JSONObject

/**
 * The predicted-pages menu's analytics: a click on a page, or the menu's cancel, logged as a user
 * interaction on the page that the menu was opened from, with the form the menu had (compact for
 * the bottom sheet, full for the dialog).
 */
object TorneTraAnalytics {

    fun track(tracker: AnalyticsTracker, page: String, scope: String, target: String, compact: Boolean) {
        val attributes = JSONObject().put("page", page).put("compact", compact)
        tracker.logInteraction("user", "click", target, scope, null, page, attributes)
    }

    fun trackNavClick(tracker: AnalyticsTracker, page: String, scope: String, target: String, compact: Boolean) =
        track(tracker, page, scope, target, compact)
}
