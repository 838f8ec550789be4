package app.search.ui

import com.salesforce.android.common.ui.LaserProgressBar
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.search5.SearchAnalytics
import com.salesforce.searchplugin.ui.SearchResultsViewModel
import search.SearchAskDataSource
import search.SearchAskParameters

/**
 * Requests the next page from owner's view model once the list hits its bottom while
 * owner.isPaused is true.
 */
class PaginationScrollListener(val owner: KbsResultsFragment) : RecyclerView.OnScrollListener() {

    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The next page is due once the list can no longer scroll down
        val shouldLoadMore = !recyclerView.canScrollVertically(1) && owner.isPaused
        // The flag is set before any fetch so repeated scroll callbacks at the bottom do not start
        // a second load.
        if (shouldLoadMore && !owner.isLoadingMore) {
            owner.isLoadingMore = true
            SearchAnalytics.eventStartTimes.put("KBS-Pagination", System.currentTimeMillis())
            LaserProgressBar.setLaserVisibility(owner.activity, true)
            val tab: String? = owner.entityName
            // With no entity name or no view model, nothing is fetched, but the progress bar still
            // shows.
            if (tab != null) {
                val viewModel: SearchResultsViewModel? = owner.scopedViewModel
                if (viewModel != null) {
                    viewModel.fetchResults(SearchAskDataSource(), SearchAskParameters(owner.queryInput, owner.resultCount), tab)
                }
            }
            // The page arrives through the observer that owner's onCreateView put on the scoped
            // results, so none is added here.
        } else if (!shouldLoadMore) {
            LaserProgressBar.setLaserVisibility(owner.activity, false)
        }
    }
}
