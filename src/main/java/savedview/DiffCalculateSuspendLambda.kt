package savedview

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the [DiffUtil.DiffResult] between the current items and [items] on the default dispatcher.
 */
suspend fun SavedViewListAdapter.diffCalculate(items: List<SelectableSavedView>): DiffUtil.DiffResult = withContext(Dispatchers.Default) {
    // Runs off the main thread; true enables move detection, which costs more on large lists.
    DiffUtil.calculateDiff(SavedViewDiffCallback(this@diffCalculate.items, items), true)
}
