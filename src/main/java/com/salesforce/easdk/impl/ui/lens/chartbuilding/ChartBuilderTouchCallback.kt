/*
 * Connects ItemTouchHelper gestures to ChartBuilderAdapter: long-press drags become column moves
 * and swipes become removals, each only after the adapter's canMoveColumn or canRemoveItem check.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ChartBuilderTouchCallback(private val mItemTouchHelperAdapter: ChartBuilderAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is ColumnActionViewHolder) {
            return makeMovementFlags(0, 0)
        } else {
            if (recyclerView.adapter == null
                || !(recyclerView.adapter is ChartBuilderAdapter)) {
                return makeMovementFlags(0, 0)
            }
            val adapter = recyclerView.adapter as ChartBuilderAdapter
            // Column rows always drag vertically; swiping either way is offered only when removal
            // is allowed.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                if (adapter.canRemoveItem(viewHolder.bindingAdapterPosition)) ItemTouchHelper.START or ItemTouchHelper.END else 0)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * A refused drop returns false, so onMoved is not called for it.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPos = viewHolder.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition
        if (mItemTouchHelperAdapter.canMoveColumn(fromPos, toPos)) {
            mItemTouchHelperAdapter.onColumnMove(fromPos, toPos)
            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Checked again, so a swipe finished during a pending update or at an invalid position
        // removes nothing.
        val position = viewHolder.bindingAdapterPosition
        if (mItemTouchHelperAdapter.canRemoveItem(position)) {
            mItemTouchHelperAdapter.onRemoveColumn(position)
        }
    }
}
