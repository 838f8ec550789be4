/*
 * Holds the state of one paged search list: the SectionRefresher that owns the displayed rows, the
 * coordinator that fetches pages, and loadedCount, the offset of the next page. loadMore defers
 * the scroll check to the main thread through a kind-0 DispatchRunnable, which may call
 * setMruSelected and enqueue a request. Results come back through ResultHandler, which raises
 * loadedCount and calls loadMore again.
 */
package app.search2

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.source.RequestCoordinator
import app.di3.ComponentBootstrap
import app.encoding2.EventBusFactory
import app.search.IncludedLayouts
import com.salesforce.core.settings.FeatureManager
import listitems.NoOpBindingItem

class SearchController(
    val original: MutableList<Any?>,
    val data: RequestCoordinator,
    val listWrapper: SectionRefresher,
) {
    var binding: IncludedLayouts? = null

    val mruGroup = NoOpBindingItem()
    var mruSelected = false
        private set
    val featureManager: FeatureManager =
        EventBusFactory.featureManager(ComponentBootstrap.holder)

    var loadedCount: Int = 0

    /** Rows per page: each request asks for 100 rows, and loadedCount grows by 100 per batch. */
    val pageSize: Int = 100

    fun loadMore(layoutManager: LinearLayoutManager, query: String, force: Boolean) {
        // The check runs later on the main looper, so returning from loadMore says nothing about
        // whether a request was made.
        Handler(Looper.getMainLooper()).post(
            DispatchRunnable(0, this, layoutManager, query, force),
        )
    }

    fun setMruSelected(selected: Boolean) {
        mruSelected = selected
        val that = listWrapper
        val addState = mruGroup
        val items1 = that.items
        // Every path ends in exactly one refresh: adding or removing the row refreshes and
        // returns, and when nothing changes the final refresh still runs.
        if (mruSelected) {
            if (!items1.contains(addState)) {
                items1.add(addState)
                that.refresh()
                return
            }
        }
        if (!mruSelected) {
            if (items1.contains(addState)) {
                items1.remove(addState)
                that.refresh()
                return
            }
        }
        that.refresh()
    }
}
