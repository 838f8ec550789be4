package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the refresher, then fetches the list records with the refresher's job
internal class RecordListReload(
    private val viewModel: RecordListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns without waiting; the fetch step receives the refresher's job and stops it before
     * publishing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val modeJob    = scope.launch { RecordListRefresher(viewModel).invoke(this) }
        // Hand the refresher's job to the fetch step
        scope.launch { RecordListFetch(viewModel, modeJob).invoke() }
    }
}
