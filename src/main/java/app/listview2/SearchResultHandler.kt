package app.listview2

import com.salesforce.listView.data.RecentListView
import com.salesforce.listView.viewmodel.ChangeListViewModel

/**
 * A function object whose kind picks what to do with the value it receives. Kind 0 posts a SUCCESS
 * wrapper around the received list. Kind 1 posts a FAILURE wrapper with an empty list, and any
 * other kind only logs the Throwable.
 */
class SearchResultHandler(
    val viewModel: ChangeListViewModel,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        when (kind) {
            0 -> {
                // The cast checks only that data is a List; its elements are not checked.
                data as List<RecentListView>
                viewModel.searchResults.postValue(
                    RecentListDataWrapper(
                        data,
                        FetchStatus.SUCCESS
                    )
                )
            }
            1 -> {
                // Throws ClassCastException for any input that is not a Throwable, although this
                // branch posts an empty list regardless.
                data as Throwable
                viewModel.searchResults.postValue(
                    RecentListDataWrapper(
                        ArrayList(),
                        FetchStatus.FAILURE
                    )
                )
            }
            else -> {
                data as Throwable
                val log = viewModel.plugin.api.logger
                // When the logger is null, nothing is logged and nothing is posted.
                log?.w("Error searching list ", data)
            }
        }
    }
}
