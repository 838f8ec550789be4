/*
 * Waits briefly, then sets the list view model's load state to Empty unless the scope was
 * cancelled in the meantime, then pauses again.
 */
package app.home3

import app.contacts.LoadState
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class RecordListRefresher(
    private val viewModel: RecordListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(100L)
        // Throws if the passed scope is no longer active, leaving the load state unchanged.
        scope.coroutineContext.ensureActive()
        viewModel.loadState.value = LoadState.Empty
        // Short pause that runs to completion even if the caller is cancelled.
        withContext(NonCancellable) {
            delay(250L)
        }
    }
}
