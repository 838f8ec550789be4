/*
 * Adds spacing after items in a RecyclerView: spacing along the scroll axis and crossSpacing
 * across it. The span count and orientation come from the layout manager, which must be linear,
 * grid or staggered grid. Offsets go only on the right and bottom edges of each item.
 */
package forms

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingItemDecoration constructor(
    private val spacing: Int,
    private val crossSpacing: Int = 0,
    private val includeEdge: Boolean = true,
    private val includeLastSpacing: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // position and count together decide whether this item sits in the last line or the last
        // column.
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: return
        val layoutManager = parent.layoutManager ?: return

        // GridLayoutManager extends LinearLayoutManager, so the first branch covers grids too. Any
        // other layout manager throws.
        val orientation = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            else -> throw UnsupportedOperationException()
        }

        // GridLayoutManager must be tested before LinearLayoutManager, or grids would get a span
        // of 1. coerceAtLeast keeps the divisions below from dividing by zero.
        val spanCount = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 1
            else -> throw UnsupportedOperationException()
        }.coerceAtLeast(1)

        // Cross spacing is skipped for the last item of each line unless includeLastSpacing is
        // set. With spanCount 3, positions 0 and 1 get it and position 2 does not, since (2+1)%3
        // is 0.
        fun includeSpacing(count: Int, position: Int, spanCount: Int): Boolean {
            return includeLastSpacing || (position + 1) % spanCount > 0
        }

        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                if (!includeEdge) {
                    val lastLineMainAxisIndex = (count - 1) / spanCount
                    val mainAxisIndex = position / spanCount
                    if (mainAxisIndex < lastLineMainAxisIndex) {
                        outRect.right = spacing
                    }
                } else {
                    outRect.right = spacing
                }

                if (includeSpacing(count, position, spanCount)) {
                    outRect.bottom = crossSpacing
                }
            }
            RecyclerView.VERTICAL -> {
                // This works the same as the horizontal case, but the main-axis gap goes on the
                // bottom and the cross gap on the right.
                if (!includeEdge) {
                    val lastLineMainAxisIndex = (count - 1) / spanCount
                    val mainAxisIndex = position / spanCount
                    if (mainAxisIndex < lastLineMainAxisIndex) {
                        outRect.bottom = spacing
                    }
                } else {
                    outRect.bottom = spacing
                }

                if (includeSpacing(count, position, spanCount)) {
                    outRect.right = crossSpacing
                }
            }
        }
    }
}
