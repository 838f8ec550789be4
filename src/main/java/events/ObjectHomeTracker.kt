/*
 * Holds back one object-home page-view analytics event until three load flags are all set, and
 * shows or hides a progress bar around it. Callers set the public flags as each part finishes
 * loading, then call trackObjectHome. A call with the laser visible clears those flags and shows
 * the bar. A later call with all three flags true hides the bar and logs the page view. When
 * contactToggleShown is set, that call also logs one extra user event and clears the flag.
 */
package events

import analytics2.Analytics
import android.app.Activity
import android.content.Context
import com.salesforce.android.common.ui.LaserProgressBar
import org.json.JSONObject
import analytics.SearchAnalytics

class ObjectHomeTracker() {

    /** The form its caller uses; the argument (0) is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    /**
     * A restart does not reset contactToggleShown, so it carries over until the next logged page
     * view.
     */
    var pageLoaded = false
    var listViewsLoaded = false
    var searchLoaded = false
    var contactToggleShown = false


    fun trackObjectHome(activity: Context?, apiName: String, isLaserVisible: Boolean){
        if(isLaserVisible) {
            // Loading restarts: clear the load flags and show the progress bar
            pageLoaded = false
            listViewsLoaded = false
            searchLoaded = false
            LaserProgressBar.setLaserVisibility(activity as Activity?, true)
        }else if (pageLoaded && listViewsLoaded && searchLoaded) {
            LaserProgressBar.setLaserVisibility(activity as Activity?, false)
            Analytics.getInstance().logEvent("objectHome",
                SearchAnalytics.buildAttributes(),
                SearchAnalytics.buildPageContext(apiName,
                    "forceSearch:search"),
                SearchAnalytics.buildContextItems("objecthome", "objecthome-item", null, null), "pageview")
            if(contactToggleShown) {
                val contactContextItems = SearchAnalytics.buildContextItems(
                    "enhancedContacts",
                    "contact_toggle_shown",
                    "contact_toggle_shown",
                    null
                )
                Analytics.getInstance().logUserEvent("user", contactContextItems, JSONObject().put("context", "native:enhancedContacts"),
                    SearchAnalytics.buildAttributes(),"click")
                contactToggleShown = false
            }
        }
    }


}
