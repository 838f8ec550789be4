package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the refresher, then launches the follow-up step with the refresher's job
internal class RecordListRefresh(private val viewModel: RecordListViewModel) {
    /**
     * Both launches are children of the receiver scope, so this returns at once; the follow-up
     * step receives the refresher's job to control it.
     */
    suspend fun CoroutineScope.invoke() {
        val modeJob     = launch { RecordListRefresher(viewModel).invoke(this) }
        // Hand the refresher's job to the follow-up step
        launch { recordRefreshAwait(viewModel, modeJob) }
    }
}
