/*
 * Lets RecyclerView items be dragged vertically and swiped sideways through ItemTouchHelper,
 * passing moves and dismissals to the adapter callback by adapter position. Long-press never
 * starts a drag, and swiping depends on the constructor flag. While an item is swiped, a
 * light-gray strip is painted over the uncovered area, with the optional icon inside it. View
 * holders implementing ViewHolderItemTouchCallback are told when they are picked up and released.
 */
package app.support

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.uicommon.swipeDragHelper.ItemTouchHelperAdapterCallback
import com.salesforce.android.uicommon.swipeDragHelper.ViewHolderItemTouchCallback

class SwipeCallback(
    private val adapterCallback: ItemTouchHelperAdapterCallback,
    private val swipeEnabled: Boolean,
    private val icon: Drawable?
) : ItemTouchHelper.Callback() {

    /**
     * One drawable is shared by all frames, and its bounds are set again on each onChildDraw call.
     */
    private val backgroundColor = ColorDrawable(Color.LTGRAY)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Both drag and swipe directions are always offered, and isItemViewSwipeEnabled decides
        // whether swiping happens.
        val dragFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags: Int = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false rejects the move, so an item is only swapped with one of the same view
        // type.
        if (source.itemViewType != target.itemViewType) {
            return false
        }

        val sourcePosition = source.adapterPosition
        val targetPosition = target.adapterPosition

        adapterCallback.onItemMove(sourcePosition, targetPosition)

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The direction is ignored, so a swipe either way dismisses the item.
        adapterCallback.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Notify the view holder when it becomes selected
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The idle transition passes a null holder, so only the start of a drag or swipe
            // reaches onItemSelected.
            if (viewHolder is ViewHolderItemTouchCallback) {
                viewHolder.onItemSelected()
            }
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // Opacity is reset to 1 once the gesture ends.
        viewHolder.itemView.alpha = 1.0f

        if (viewHolder is ViewHolderItemTouchCallback) {
            viewHolder.onItemClear()
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView

        val background = backgroundColor
        val iconDrawable = icon

        // For example, a 30px right swipe on an item at left 0 paints the background from x 0 to
        // 30.
        if (dX > 0) { // Swiping to the right
            positionIcon(itemView, true)

            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
        } else if (dX < 0) { // Swiping to the left
            positionIcon(itemView, false)

            // dX is negative here, so right + dX is where the uncovered strip begins.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        } else { // view is unSwiped
            // Zero bounds make both draws below paint nothing while the item rests.
            icon?.setBounds(0,0, 0, 0)
            background.setBounds(0, 0, 0, 0)
        }

        background.draw(c)
        iconDrawable?.draw(c)
    }

    /**
     * Only sets the icon's bounds; onChildDraw draws it.
     */
    private fun positionIcon(itemView: View, isRight: Boolean) {
        icon?.run {
            // The icon's height doubles as its margin from the item's edge
            val margin = intrinsicHeight
            // For example, an item at top 100 with height 80 and a 24x24 icon gives top 128 and
            // bottom 152, and a right swipe on an item at left 0 gives left 24 and right 48.
            val top = itemView.top + (itemView.height - intrinsicHeight) / 2
            val bottom = top + intrinsicHeight
            val left: Int
            val right: Int

            if (isRight) {
                left = itemView.left + margin
                right = itemView.left + margin + intrinsicWidth
            } else {
                left = itemView.right - margin - intrinsicWidth
                right = itemView.right - margin
            }

            setBounds(left, top, right, bottom)
        }
    }
}
