package app.table

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles horizontal scroll events in the table.
 */
class HorizontalScrollListener(private val syncManager: ScrollSynchronizer) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrollPosition = syncManager.getScrollPosition(recyclerView, RecyclerView.HORIZONTAL)
        // Comparing with the stored position ends the loop: rows moved below may report scrolls of
        // their own, find the position unchanged and stop.
        if (scrollPosition != syncManager.horizontalPosition) {
            // Store new position
            syncManager.horizontalPosition = scrollPosition

            val targetRecyclers = syncManager.horizontalRecyclers

            // Sync all rows to the scroll position of the given View
            targetRecyclers.forEach {
                // Skip any rows that are already at the requested position
                if (syncManager.getScrollPosition(it, RecyclerView.HORIZONTAL) != scrollPosition) {
                    // Every registered horizontal row must use a LinearLayoutManager, or this cast
                    // throws.
                    val itLayoutManager = it.layoutManager as LinearLayoutManager
                    itLayoutManager.scrollToPositionWithOffset(scrollPosition.position, scrollPosition.offset)
                }
            }
        }
    }
}
