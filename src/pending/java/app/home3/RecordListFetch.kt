package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal class RecordListFetch(private val viewModel: RecordListViewModel,
                               private val job: Job) {
    /**
     * The refresher job is cancelled and joined before items are set, so it has fully stopped by
     * the time the fetched list is published.
     */
    suspend operator fun invoke() {
        val listRep = viewModel.repository.getListRecords(
            viewModel.navigation().value as ObjectRepresentation?,
            viewModel.listParameters(),
            DataProvider.CachePolicy2.StaleWhileRevalidate,
            viewModel.objectName
        )
        // Caller ids are synced before the refresher is stopped.
        viewModel.syncCallerIds(viewModel.callerIdsState())
        // Stop the refresher before publishing the fetched items
        job.cancelAndJoin()
        viewModel.setItemsState(listRep)
    }
}
