/*
 * Keeps several RecyclerViews on the same item and pixel offset, with one set and one listener per
 * orientation. attachRecyclerView first scrolls a new view to the last known position for its
 * orientation, then registers it and adds the listener. The listeners read a position through
 * getScrollPosition, store it in horizontalPosition or verticalPosition, and then scroll the other
 * registered views to match. Both stored positions start as noPosition.
 */
package app.table

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll positions of the registered table RecyclerViews in sync.
 */
class ScrollSynchronizer {

    // Keep track of RecyclerViews and the scroll listener we're using
    internal val horizontalRecyclers = hashSetOf<RecyclerView>()
    internal val horizontalListener = HorizontalScrollListener(this)
    internal val verticalRecyclers = hashSetOf<RecyclerView>()
    internal val verticalListener = VerticalScrollListener(this)

    // Last synchronized positions, noPosition until one is known
    internal val noPosition = ScrollPosition(RecyclerView.NO_POSITION, Int.MIN_VALUE)
    internal var horizontalPosition = noPosition
    internal var verticalPosition = noPosition

    /**
     * Takes the child at the top-left point (0, 0) and pairs its adapter position with the offset
     * of the leading edge. No child there, or a child without an adapter position, gives
     * noPosition.
     */
    internal fun getScrollPosition(view: RecyclerView, orientation: Int): ScrollPosition {
        val rect = view.findChildViewUnder(0f, 0f)
        rect ?: return noPosition

        val position = view.getChildAdapterPosition(rect)
        return if (position == RecyclerView.NO_POSITION) {
            // No position information
            noPosition
        } else {
            val isRtl: Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val top = rect.top
            val left = rect.left
            val right = rect.right
            // In RTL the offset is measured from the right edge: a 1000px-wide view whose child
            // ends at 900 gives 100.
            val offset = if (orientation == RecyclerView.HORIZONTAL && isRtl) {
                // When in RTL mode, offsets are reversed
                view.width - right
            } else if (orientation == RecyclerView.HORIZONTAL) {
                left
            } else {
                top
            }
            ScrollPosition(position, offset)
        }
    }

    fun attachRecyclerView(recyclerView: RecyclerView, orientation: Int) {

        if (orientation == RecyclerView.HORIZONTAL) {

            val recyclerLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerLayoutManager.scrollToPositionWithOffset(horizontalPosition.position, horizontalPosition.offset)

            horizontalRecyclers += recyclerView
            // Removing before adding keeps a rebound view from getting the same listener twice.
            recyclerView.removeOnScrollListener(horizontalListener)
            recyclerView.addOnScrollListener(horizontalListener)
        } else {
            val recyclerLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerLayoutManager.scrollToPositionWithOffset(verticalPosition.position, verticalPosition.offset)

            verticalRecyclers += recyclerView
            recyclerView.addOnScrollListener(verticalListener)
        }
    }
}
