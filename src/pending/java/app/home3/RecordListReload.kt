package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the refresher, then fetches the list records with the refresher's job
internal class RecordListReload(private val viewModel: RecordListViewModel) {
    /**
     * Returns without waiting; the fetch step receives the refresher's job and stops it before
     * publishing.
     */
    suspend fun CoroutineScope.invoke() {
        val modeJob    = launch { RecordListRefresher(viewModel).invoke(this) }
        // Hand the refresher's job to the fetch step
        launch { RecordListFetch(viewModel, modeJob).invoke() }
    }
}
