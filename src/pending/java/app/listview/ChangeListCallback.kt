/*
 * Serves as a ListViewFragment callback whose behaviour is fixed by kind. Kind 0 handles MRU data:
 * it starts an empty search and, if an MRU load start time was recorded, logs one page-view timing
 * event and clears that start time. Every other kind shows the search results or an empty state
 * with an optional message, then logs a list-update timing event when the search term is long
 * enough. Because each start time is cleared after logging, every recorded start is reported at
 * most once.
 */
package app.listview

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.listview2.FetchStatus
import app.listview2.RecentListDataWrapper

class ChangeListCallback(private val fragment: ListViewFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Only kind 0 is handled specially; every other value takes the results branch.
        when (kind) {
            0 -> {
                // Any input that is not a RecentListDataWrapper, null included, throws
                // ClassCastException.
                val filteredRecentListData = input as RecentListDataWrapper
                // Issues a search with an empty term as soon as the MRU data arrives.
                fragment.viewModel?.search("")
                val tracker = fragment.getSummaryPlugin().objectPresentationHandler
                if (tracker != null) {
                    // The duration runs from the recorded start to now; for example, a start of
                    // 1000 and an arrival at 1450 give PerfTime(1000, 1450).
                    val mruLoadStartTime = tracker.mruLoadStartTime
                    if (mruLoadStartTime != null) {
                        tracker.logEvent(
                            InstrumentationEvent2(
                                "click",
                                null,
                                TelemetryEventType.PAGEVIEW,
                                null,
                                PerfTime(mruLoadStartTime, System.currentTimeMillis()),
                                Page2(null, null, "List", null),
                                Locator(
                                    "mobilehome-listview-action",
                                    "mobilehome-listview",
                                    mapOf("devNameOrId" to "ListViewMRUListLoaded")
                                )
                            )
                        )
                        // Cleared so that later emissions log nothing until a new start time is
                        // recorded.
                        tracker.mruLoadStartTime = null
                    }
                }
            }
            else -> {
                val filteredRecentListData = input as RecentListDataWrapper
                filteredRecentListData.state.let { state ->
                    state.takeIf { it != FetchStatus.FAILURE && filteredRecentListData.data.isNotEmpty() }?.let {
                        // Writes straight into the adapter's items instead of going through
                        // submitList.
                        fragment.recentListAdapter.apply {
                            items.clear()
                            items.addAll(filteredRecentListData.data)
                            notifyDataSetChanged()
                        }
                        (fragment.binding?.h as RecyclerView?)?.visibility = View.VISIBLE
                        (fragment.binding?.e as ConstraintLayout?)?.visibility = View.GONE
                    } ?: run {
                        // The message stays empty when the search term is empty or the fragment
                        // has no context. In that case the text and image are hidden and only the
                        // empty container shows. A term such as "acme" is inserted into the
                        // formatted error string.
                        var errorMessage = ""
                        fragment.context?.let {
                            if (!TextUtils.isEmpty(filteredRecentListData.searchTerm)) errorMessage =
                                String.format(
                                    it.getString(R.string.mobilehome_search_dynamic_results_error),
                                    filteredRecentListData.searchTerm
                                )
                        }
                        (fragment.binding?.h as RecyclerView?)?.visibility = View.GONE
                        (fragment.binding?.e as ConstraintLayout?)?.visibility = View.VISIBLE
                        (fragment.binding?.d as TextView?)?.text = errorMessage
                        (fragment.binding?.d as TextView?)?.visibility =
                            (if (TextUtils.isEmpty(errorMessage)) View.GONE else View.VISIBLE)
                        (fragment.binding?.c as ImageView?)?.visibility =
                            (if (TextUtils.isEmpty(errorMessage)) View.GONE else View.VISIBLE)
                    }

                    // Runs after either branch; a null viewModel, or a term the view model
                    // rejects, logs nothing.
                    if (fragment.viewModel?.isSearchTermLongEnough(filteredRecentListData.searchTerm) == true) {
                        val tracker = fragment.getSummaryPlugin().objectPresentationHandler
                        if (tracker != null) {
                            val listUpdateStartTime = tracker.listUpdateStartTime
                            if (listUpdateStartTime != null) {
                                tracker.logEvent(
                                    InstrumentationEvent2(
                                        "click",
                                        null,
                                        TelemetryEventType.PAGEVIEW,
                                        null,
                                        PerfTime(listUpdateStartTime, System.currentTimeMillis()),
                                        Page2(null, null, "List", null),
                                        Locator(
                                            "mobilehome-listview-action",
                                            "mobilehome-listview",
                                            mapOf("devNameOrId" to "ListViewListUpdated")
                                        )
                                    )
                                )
                                // Cleared so this list update is reported only once.
                                tracker.listUpdateStartTime = null
                            }
                        }
                    }
                }
            }
        }
    }
}
