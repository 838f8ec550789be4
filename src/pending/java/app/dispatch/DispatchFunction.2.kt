// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch
import app.recent.RecentRecordData
import app.search.MobileHomeFragment
import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel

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
            // Kinds 22 and 23 of another version: nothing builds them (MobileHomeFragment has no refresh here, and
            // RecentRecordViewModel's refresh subscribes with an empty doOnSubscribe of its own, its loadState
            // holding the record list); kept out of the build.
            22 -> {
                val outcome = input as Outcome
                (target as MobileHomeFragment).refresh()
                return Unit
            }
            23 -> {
                val it = input as Disposable
                (target as RecentRecordViewModel).loadState.setValue(RecentRecordData(null, LoadSource.NETWORK))
                return Unit
            }
        }
    }
}
