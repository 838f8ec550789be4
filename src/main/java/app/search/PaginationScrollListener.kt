/*
 * Drives paging of MobileHomeFragment on downward scrolls that come within five rows of the end.
 * While search is active it asks listController.loadMore for more results, unless an MRU selection
 * is shown. Otherwise, when nothing is loading or refreshing and nextPage is above 0, it appends
 * the loading row and requests 15 list views from the network at offset nextPage.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.source.DataSource3
import app.listdata.AllListParameters

class PaginationScrollListener(
    private val fragment: MobileHomeFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) { // scroll down
            // Loading, refreshing or search mode blocks a plain page request.
            if (fragment.isLoading ||
                fragment.refreshLayout.isRefreshing ||
                fragment.searchViewUpdate.isSearchActive()
            ) {
                if (fragment.searchViewUpdate.isSearchActive()) {
                    // Search mode uses the same five-row threshold, and isLoading does not stop
                    // it.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
                        val listController = fragment.listController
                        if (!listController.mruSelected) {
                            // The !! throws when the fragment has no API name under KEY.
                            val apiName = fragment.arguments?.getString(MobileHomeFragment.KEY)!!
                            listController.loadMore(layoutManager, apiName, false)
                        }
                    }
                }
                return
            }

            // The threshold is five items from the end: with 40 items, findLastVisibleItemPosition() must reach 35.
            // isLoading is set before enqueueing, so later scrolls do not request the same page of
            // 15 twice.
            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
                // nextPage is 0 until a full first page arrives and after any short page.
                if (fragment.nextPage > 0) {
                    fragment.arguments?.getString(MobileHomeFragment.KEY)?.let { apiName ->
                        fragment.isLoading = true
                        val currentItems = fragment.items
                        // The loading row is shown at once; initList removes it when the page
                        // arrives and appends the new rows.
                        currentItems.add(fragment.loadingItem)
                        fragment.pagingSection.o(currentItems)
                        fragment.dataManager.enqueueRequest(
                            AllListParameters(apiName, 15, fragment.nextPage),
                            DataSource3.Network
                        )
                    }
                }
            }
        }
    }
}
