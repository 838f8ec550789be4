/*
 * Controls gestures on the filter list. Headers, and lists not backed by a FilterFlowAdapter, get
 * no movement at all. Other rows may be dragged up or down, and may be swiped in either direction
 * only where l8_2.d accepts the position. A swipe removes that column through the adapter given to
 * the constructor.
 */
package app.filter.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2

class SwipeCallback(private val adapter: FilterFlowAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is HeaderViewHolder) {
            return makeMovementFlags(0, 0)
        }
        val recyclerAdapter = recyclerView.adapter
        // Flags are checked against the RecyclerView's current adapter, whereas removal uses the
        // constructor adapter.
        if (recyclerAdapter == null || recyclerAdapter !is FilterFlowAdapter) {
            return makeMovementFlags(0, 0)
        }

        // Rows can always be dragged; swiping is only allowed for some positions
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        var swipeFlags = 0
        if (l8_2.d(viewHolder.bindingAdapterPosition, recyclerAdapter.items)) {
            swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }


    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position comes from the binding adapter, so it indexes the FilterFlowAdapter's own
        // items.
        val position = viewHolder.bindingAdapterPosition
        adapter.onRemoveColumn(position)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning false means a drag is never reported as a completed move.
        return false
    }
}
