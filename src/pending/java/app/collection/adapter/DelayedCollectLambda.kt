package app.collection.adapter

import Qo.j
import Qo.l
import Qo.m
import android.view.View.GONE
import android.view.View.VISIBLE
import app.collection.ui.CollectionErrorMessages
import g2.F_2
import g2.f0_2
import g2.g0_2
import g2.i0_2

/**
 * Watches the adapter's load states and updates the empty view, the item list and the progress bar of [viewHolder].
 */
suspend fun CollectionAdapter.delayedCollect(viewHolder: CollectionViewHolder) {
    // Load states are sampled with a 200 ms delay and duplicates are dropped, so quick loading
    // flickers do not toggle the views.
    c.l(200L).m().j { loadedData: F_2 ->
        viewHolder.binding.listCollectionItems.adapter?.let { adapter ->
            val viewParams = loadedData.a
            when (viewParams) {
                is i0_2 -> { // Not loading
                    adapter.run {
                        // An empty list after loading shows the holder's default message rather
                        // than an empty list.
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
                is f0_2 -> { // Loading failed
                    val holder = CollectionErrorMessages(viewHolder.itemView.context)
                    val errorInfo = holder.toErrorInfo(viewParams.b)
                    // The secondary text is used only when there is no primary; if both are null
                    // the views are left unchanged.
                    val message = errorInfo.primary ?: errorInfo.secondary
                    message?.let { viewHolder.showEmptyMessage(it) }
                }
                is g0_2 -> {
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
