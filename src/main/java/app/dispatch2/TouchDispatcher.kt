/*
 * Starts a drag on touch down for one of two list types chosen by kind: 0 drags a Groupie holder
 * through MobileHomeCardItem2's helper, any other kind drags a navigation item holder through the
 * adapter's helper.
 */
package app.dispatch2

import android.view.MotionEvent
import android.view.View
import app.navedit.ItemViewHolder
import app.navedit.NavItemAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

class TouchDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    (target as MobileHomeCardItem2).itemTouchHelper.startDrag((argument as GroupieViewHolder<*>))
                }
                // Returning false leaves the touch unconsumed, so other handling of it still runs.
                return false
            }
            else -> {
                // Only touch-down starts a drag, and a null itemTouchHelper on the adapter skips
                // it.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val holder = argument as ItemViewHolder
                    (target as NavItemAdapter).itemTouchHelper?.startDrag(holder)
                }
                return false
            }
        }
    }
}
