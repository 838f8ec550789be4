package app.dispatch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.search.ObjectListFragment
import io.reactivex.functions.Consumer

/**
 * Listener shared by the object list search; [kind] selects the role, with [target] the function
 * or fragment it hands on to.
 */
class SearchKeyListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Consumer<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun accept(value: Any?) {
        when (kind) {
            11, 13 -> {
                // The success and error taps hand the value on to the wrapped function.
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            12 -> {
                // Pulling the object list reloads it from the network, as the list does after a
                // drafts update; StopRefreshingEvent then stops the indicator.
                (target as ObjectListFragment).mObjectListRecyclerView?.refresh()
            }
            else -> {
            }
        }
    }
}
