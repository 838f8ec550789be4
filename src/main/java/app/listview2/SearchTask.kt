package app.listview2

import android.text.TextUtils
import app.analytics4.CallbackDispatcher
import app.reactive.ListViewRepository
import app.rx.Observable2
import com.salesforce.listView.data.RecentListView
import com.salesforce.listView.viewmodel.ChangeListViewModel
import java.util.concurrent.Callable

/**
 * A Callable that produces the recent list views for a search term, by one of two routes. Kind 0
 * filters the list already held in the view model's search results locally. Every other kind
 * queries ListViewRepository through a CallbackDispatcher and takes the first result via
 * blockingFirst. That query runs only when the view model reports the term long enough; otherwise
 * an empty list is returned.
 */
class SearchTask(
    val viewModel: ChangeListViewModel,
    val searchTerm: String,
    val kind: Int
) : Callable<List<RecentListView>> {
    override fun call(): List<RecentListView> {
        when (kind) {
            0 -> {
                // The list last published: a search's (term, results) pair, a result wrapper, or
                // the recent list views loaded on resume.
                val existing = when (val held = viewModel.searchResults.value) {
                    is Pair<*, *> -> held.second
                    is RecentListDataWrapper -> held.data
                    else -> held
                } as List<RecentListView>?
                return if (existing == null) {
                    // Nothing published yet gives an empty result rather than null.
                    ArrayList()
                } else {
                    val localSearchTerm = searchTerm
                    if (TextUtils.isEmpty(localSearchTerm)) {
                        // An empty term returns the held list itself, unfiltered.
                        existing
                    } else {
                        val lcSearchTerm = localSearchTerm
                        // Keeps names that contain the term in any letter case, in a new list,
                        // leaving the held list untouched. Example: "Accounts" and "My Cases" with
                        // the term "CAS" give only "My Cases".
                        existing.filterTo(ArrayList()) {
                            it.name.contains(lcSearchTerm, ignoreCase = true)
                        }
                    }
                }
            }
            else -> {
                return if (viewModel.isSearchTermLongEnough(searchTerm)) {
                    val repo = ListViewRepository(viewModel.plugin.api)
                    Observable2.create(
                        CallbackDispatcher(
                            23,
                            searchTerm,
                            repo
                        )
                    )
                        .blockingFirst() as List<RecentListView>
                } else {
                    // A term that is too short makes no repository request.
                    ArrayList()
                }
            }
        }
    }
}
