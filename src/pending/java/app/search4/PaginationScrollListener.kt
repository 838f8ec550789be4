/*
 * Requests the next page of search results once the list cannot scroll further down. The
 * fragment's query, offset, canLoadMore and isLoading act as shared state.
 */
package app.search4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import search.SearchAskDataSource
import search.SearchAskParameters
import app.search5.SearchAnalytics

class PaginationScrollListener(private val fragment: SearchResultsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(1) is false at the end of the content. When canLoadMore is false,
        // reaching the end counts as not at the bottom.
        val atBottom = !recyclerView.canScrollVertically(1) && fragment.canLoadMore
        val isLoading = fragment.isLoading
        if (atBottom && !isLoading) {
            fragment.binding.progressBar.visibility = View.VISIBLE
            fragment.viewModel?.loadResults(SearchAskDataSource(), SearchAskParameters(fragment.query, fragment.offset))
            // The flag is set right away so later scroll callbacks do not request the same offset
            // again. This listener never clears it.
            fragment.isLoading = true
            // Remember when the next page was requested, for load-time instrumentation
            SearchAnalytics.eventStartTimes["NLS-Pagination"] = System.currentTimeMillis()
        } else if (!atBottom) {
            // The spinner is hidden here, including at the end once canLoadMore is false. While a
            // load is in progress at the bottom, it is left unchanged.
            fragment.binding.progressBar.visibility = View.GONE
        }
    }
}
