/*
 * Reacts to the paging load states by switching the collection screen between its empty message,
 * item list and progress bar. Only the refresh state is read, and the append and prepend states
 * are ignored.
 */
package app.collection.adapter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import android.view.View.GONE
import android.view.View.VISIBLE
import app.collection.ui.CollectionErrorMessages
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Watches the adapter's load states and updates the empty view, the item list and the progress bar of [viewHolder].
 */
suspend fun CollectionAdapter.delayedCollect(viewHolder: CollectionViewHolder) {
    // Debouncing keeps only the last state in each 200 ms burst, so a Loading quickly followed by
    // NotLoading shows no progress flash. collectLatest cancels a block that is still running when
    // a newer state arrives.
    loadStateFlow.debounce(200L).distinctUntilChanged().collectLatest { loadedData: CombinedLoadStates ->
        viewHolder.binding.listCollectionItems.adapter?.let { adapter ->
            val viewParams = loadedData.refresh
            when (viewParams) {
                is LoadState.NotLoading -> { // Not loading
                    adapter.run {
                        // itemCount comes from the RecyclerView's current adapter, which is not
                        // necessarily this one.
                        if (itemCount == 0) { // No results
                            viewHolder.showEmptyMessage(viewHolder.lazyState.value)
                        } else {
                            viewHolder.binding.run {
                                emptyCollectionView.visibility = GONE
                                listCollectionItems.visibility = VISIBLE
                                progressBar.visibility = GONE
                            }
                        }
                    }
                }
                is LoadState.Error -> { // Loading failed
                    val holder = CollectionErrorMessages(viewHolder.itemView.context)
                    val errorInfo = holder.toErrorInfo(viewParams.error)
                    // The title is preferred; if both title and message are null, the views are
                    // left as they were.
                    val message = errorInfo.title ?: errorInfo.message
                    message?.let { viewHolder.showEmptyMessage(it) }
                }
                is LoadState.Loading -> {
                    viewHolder.binding.run {
                        emptyCollectionView.visibility = GONE
                        listCollectionItems.visibility = GONE
                        progressBar.visibility = VISIBLE
                    }
                }
            }
        }
    }
}
