// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch

import android.view.View
import savedview.SavedViewListAdapter
import savedview.SavedViewListFragment

class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val key = input as String
                return Pair(key, (target as AttendeeListCard).invoke(key))
            }
            17 -> {
                val savedViews = input as List<Nothing>
                val fragment = target as SavedViewListFragment
                // An empty list shows the empty view and does not submit anything to the adapter.
                if (savedViews.isEmpty()) {
                    fragment.binding.recyclerView.setVisibility(View.GONE)
                    fragment.binding.emptyView.setVisibility(View.VISIBLE)
                    return Unit
                } else {
                    (fragment.adapter.value as SavedViewListAdapter).submitList(savedViews)
                    return Unit
                }
            }
        }
    }
}
