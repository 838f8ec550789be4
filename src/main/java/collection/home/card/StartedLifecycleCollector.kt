/*
 * Pushes each PagingData emitted by the view model into the fragment's adapter while the fragment
 * is at least STARTED. collectLatest drops work for an emission once a newer one arrives.
 */
package collection.home.card

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal class StartedLifecycleCollector(
    private val fragment: CollectionCardSelectionFragment
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.collections.collectLatest { pagingData ->
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                val retrievedAdapter = fragment.adapter.value
                retrievedAdapter.submitData(lifecycle, pagingData)
            }
        }
    }
}
