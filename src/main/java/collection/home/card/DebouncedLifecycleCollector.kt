/*
 * Keeps the selection fragment's progress indicator and empty state in step with the paging
 * adapter's load states while the fragment is at least STARTED. debounce(200) drops any load-state
 * change that is followed by another within 200 ms. collectLatest cancels handling of an older
 * emission when a newer one arrives.
 */
package collection.home.card

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import app.list.selector.StatusMessage

internal class DebouncedLifecycleCollector(
    private val fragment: CollectionCardSelectionFragment
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.adapter.value.loadStateFlow.debounce(200).collectLatest { loadStates ->
                val itemCount = fragment.adapter.value.itemCount
                // The spinner appears only while the list is empty. Once items exist, further
                // refresh or append loads do not show it.
                fragment.binding.progress.visibility =
                    if (itemCount == 0 && (loadStates.refresh is LoadState.Loading || loadStates.append is LoadState.Loading)) VISIBLE else GONE
                // Both refresh and append must be NotLoading. An Error in either state shows
                // neither the spinner nor the empty state.
                val showZeroStateView =
                    itemCount == 0 && loadStates.refresh is LoadState.NotLoading && loadStates.append is LoadState.NotLoading
                fragment.binding.emptyState.visibility =
                    if (showZeroStateView) VISIBLE else GONE
                if (showZeroStateView) {
                    // An empty search field uses the fragment's default empty state, and otherwise
                    // the message includes the search term. If the fragment has no context, the
                    // text is null.
                    fragment.binding.emptyState.render(
                        if (fragment.binding.searchInput.text.toString() == "") fragment.emptyState.value else StatusMessage(
                            null,
                            R.drawable.debounced_lifecycle_collector_status_message,
                            2,
                            0,
                            fragment.context?.getString(
                                R.string.easdk_no_search_results_for_search_term,
                                fragment.binding.searchInput.text.toString()
                            )
                        )
                    )
                }
            }
        }
    }
}
