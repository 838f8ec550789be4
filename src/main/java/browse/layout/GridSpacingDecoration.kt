/*
 * Sets spacing around each RecyclerView item from two dimension resources. It uses the grid's span
 * count, or 1 for other layout managers, and leaves no offset on some edges depending on the
 * item's position.
 */
package browse.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) {
            return
        }

        val itemPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager

        val spanCount = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            else -> 1
        }

        val vertical = view.resources.getDimensionPixelSize(R.dimen.lib_assets_card_vertical_spacing)
        val horizontal = view.resources.getDimensionPixelSize(R.dimen.lib_assets_card_horizontal_spacing)

        // Example with 3 spans and 7 items: positions 0, 3 and 6 get no top offset, positions 0 to
        // 2 get no left offset, and positions 4 to 6 (at or past 7 minus 3) get no right offset.
        // Integer division halves the horizontal spacing, so 9 pixels gives 4 on each side.
        outRect.top = if (itemPosition % spanCount == 0) 0 else vertical
        outRect.left = if (itemPosition < spanCount) 0 else horizontal / 2
        outRect.right = if (itemPosition >= (parent.adapter?.itemCount ?: 0) - spanCount) 0 else horizontal / 2
        outRect.bottom = 0
    }
}
