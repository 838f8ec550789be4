/*
 * Handles clicks on the search title and on search cancel, picked by type. Type 0 posts a
 * RecordTypeCheckEvent for the fragment's entity name; any other type clears the search text and
 * tracks a cancel click for analytics. When the entity name is null, nothing is posted or tracked,
 * though the cancel path still clears the text.
 */
package app.search

import analytics2.Analytics
import android.view.View
import analytics.SearchAnalytics
import app.nav.model.RecordTypeCheckEvent

/**
 * Click listener for the search title and the search cancel action.
 */
class SearchClickListener(private val receiver: ObjectListFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val entityName = receiver.getEntityName()
                if (entityName != null) {
                    receiver.gson.post(RecordTypeCheckEvent(entityName))
                }
            }
            else -> {
                // The text is cleared before the entity check, so it happens even when no
                // analytics are sent.
                receiver.mSearchView?.text?.clear()
                val entityName = receiver.getEntityName()
                if (entityName != null) {
                    Analytics.instance().track(
                        "user",
                        SearchAnalytics.elementInfo(
                            "scoped-search-input-mobile",
                            "scoped-search-cancel",
                            "search-cancel",
                            null
                        ),
                        SearchAnalytics.pageInfo(
                            entityName,
                            "native:scopedSearch"
                        ),
                        SearchAnalytics.attributes("isScopedSearch"),
                        "click"
                    )
                }
            }
        }
    }
}
