/*
 * Stops the list as soon as it starts settling, so a fling halts when the finger lifts instead of
 * coasting.
 */
package actionbar

import androidx.recyclerview.widget.RecyclerView

class ScrollStopListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            recyclerView.stopScroll()
        }
    }
}
