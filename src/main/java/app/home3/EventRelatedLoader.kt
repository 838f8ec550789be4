/*
 * Pushes the filter map as an update to the Event record whose id is the view model's search
 * query. On success it starts a reload. On failure it records an error in both the current and the
 * pending filter state.
 */
package app.home3

import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.RecordUpdateException
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel

class EventRelatedLoader(
    private val viewModel: EventRelatedToViewModel,
    private val filters: Map<String, String>
) {
    suspend fun load() {
        // Resets the filter state before the update call, so an error from an earlier attempt is
        // cleared while this one runs.
        viewModel.setCurrentFilter(LoadState.Empty)
        val recordId = viewModel.searchQuery
        val success = viewModel.repository.updateRecord("Event", recordId, filters)
        if (success) {
            viewModel.setCurrentFilter(LoadState.Empty)
            viewModel.setLoading(true)
            viewModel.loadData(true)
            return
        } else {
            viewModel.setCurrentFilter(ErrorResult(RecordUpdateException(filters)))
            // Copies the error into the pending state as well, so both states hold the same
            // ErrorResult after a failure.
            viewModel.pendingFilter.value = viewModel.currentFilter.value
        }
    }
}
