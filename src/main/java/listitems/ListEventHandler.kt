/*
 * Callback whose action is fixed by the mode passed at construction. Mode 0 refreshes the list
 * section from the view's items, and mode 1 handles an Outcome carrying a RecentListContainer. Any
 * other mode scrolls to the top and destroys loaders 1000 and 2000, the same IDs that
 * ListRefreshTask starts.
 */
package listitems

import app.outcome.Outcome
import app.outcome.CacheMode
import com.salesforce.nitro.data.model.RecentListContainer
import com.salesforce.objecthome.ui.ObjectListRecyclerView

class ListEventHandler(
    private val view: ObjectListRecyclerView,
    private val mode: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        view.listSection.o(view.items)
        view.updateEmptyState()
      }
      1 -> {
        // Mode 1 requires an Outcome argument; anything else fails this cast.
        val outcome = p1 as Outcome
        when(outcome.result) {
          CacheMode.Cached -> {
            val recentListContainer = outcome.data as RecentListContainer?
            recentListContainer?.let {
              view.processRecentList(it)
              view.refresh()
            }
          }
          else -> {
            view.listLoader.searchLoaded = true
            view.listLoader.trackObjectHome(view.context, view.apiName, false)
            val recentListContainer = outcome.data as RecentListContainer?
            recentListContainer?.let {
              view.processRecentList(it)
            } ?: run {
              view.processRecentList(RecentListContainer())
            }
          }
        }
      }
      else -> {
        if (view.items.isNotEmpty()) {
          view.smoothScrollToPosition(0)
        }
        view.updateEmptyState()
        with(view.mruDataSource) {
          loaderManager.run {
          if(getLoader<Any>(1000) != null) {
            destroyLoader(1000)
          }

          if(getLoader<Any>(2000) != null) {
            destroyLoader(2000)
          } }
        }
      }
    }
  }
}
