/*
 * Fetches the record list through the repository, then cancels and waits for the given job before
 * publishing the fetched state to the RecordListViewModel.
 */
package app.home3

import app.contacts.LoadState
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal class RecordListFetch(private val viewModel: RecordListViewModel,
                               private val job: Job) {
    suspend operator fun invoke() {
        // The current ObjectRepresentation is passed only when loadState is a LoadedResult,
        // otherwise null; a null componentName is sent as an empty string.
        val listRep = viewModel.repository.loadRecordWithCache(
            (viewModel.loadState.value as? LoadedResult)?.data as ObjectRepresentation?,
            viewModel.listOptions,
            DataProvider.CachePolicy2.StaleWhileRevalidate,
            viewModel.componentName.orEmpty()
        ) as LoadState
        viewModel.syncCallerIds(listRep)
        // Stop the refresher before publishing the fetched items
        job.cancelAndJoin()
        viewModel.setItemsState(listRep)
    }
}
