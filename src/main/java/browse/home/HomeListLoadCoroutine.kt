package browse.home

import androidx.recyclerview.widget.DiffUtil
import app.assets.query.HomeListItems
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher

/**
 * Loads new data into the HomeListAdapter.
 */
class HomeListLoadCoroutine(
    private val adapter: HomeListAdapter,
    private val newData: HomeListItems
) {
    /**
     * Computes the diff on CoroutineDispatchers.IO, then swaps in the new data and dispatches the
     * updates to the adapter.
     */
    suspend fun load() {
        // Only the diff runs inside this block; the swap and dispatch below run after it returns.
        val diffResult = CoroutineLauncher.withContext(CoroutineDispatchers.IO) {
            DiffUtil.calculateDiff(HomeListDiffCallback(adapter.listData, newData), true)
        }
        // listData must be replaced before dispatchUpdatesTo, so adapter callbacks triggered by
        // the dispatch read the new items.
        adapter.listData = newData
        diffResult.dispatchUpdatesTo(adapter)

        // Checked on the new data, so only a user-driven refresh scrolls back to the top.
        if (adapter.listData.refreshedByUser) {
            adapter.recyclerView?.scrollToPosition(0)
        }
    }
}
