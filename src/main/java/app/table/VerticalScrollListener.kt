package app.table

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles vertical scroll events in the table.
 */
class VerticalScrollListener(private val syncManager: ScrollSynchronizer) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrollPosition = syncManager.getScrollPosition(recyclerView, RecyclerView.VERTICAL)
        // The stored position keeps rows scrolled below from syncing back again when they report
        // scrolls of their own.
        if (scrollPosition != syncManager.verticalPosition) {
            // Store new position
            syncManager.verticalPosition = scrollPosition

            val targetRecyclers = syncManager.verticalRecyclers

            // Sync all rows to the scroll position of the given View
            targetRecyclers.forEach {
                // Skip any rows that are already at the requested position
                if (syncManager.getScrollPosition(it, RecyclerView.VERTICAL) != scrollPosition) {
                    // Every registered vertical view must use a LinearLayoutManager, or this cast
                    // throws.
                    val itLayoutManager = it.layoutManager as LinearLayoutManager
                    itLayoutManager.scrollToPositionWithOffset(scrollPosition.position, scrollPosition.offset)
                }
            }
        }
    }
}
