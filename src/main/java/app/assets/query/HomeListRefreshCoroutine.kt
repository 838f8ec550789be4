/*
 * Restarts the home list load. It can first clear the repository cache, then cancels any running
 * load and launches a new one in the view model scope. The job's result, or its failure, goes to
 * applyResult. The job is kept in loadMoreJob so that the next refresh can cancel it.
 */
package app.assets.query

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.home.HomeListResource
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVMImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun HomeListRefreshCoroutine(invalidateCache: Boolean, viewModel: HomeListVMImpl) {
    if (invalidateCache) viewModel.homeRepository.invalidateCache()
    // Cancelling the older job first stops it from finishing after the new request and applying
    // results that are out of date.
    viewModel.loadMoreJob?.cancel()
    viewModel.loadMoreJob = viewModel.viewModelScope.launch {
        try {
            // A blank or whitespace-only search input is sent as a null searchTerm, so the list
            // loads without a search filter.
            val result = viewModel.homeRepository.loadAssets(
                viewModel.queryScope,
                viewModel.assetsDescription.types,
                viewModel.assetsName,
                viewModel.assetsDescription.id,
                searchTerm = viewModel.searchInput.takeIf { it.isNotBlank() }
            )
            viewModel.applyResult(result)
        } catch (e: Throwable) {
            // A cancellation comes from a newer refresh replacing this job, so it is neither
            // logged nor applied as a failure.
            if (e !is CancellationException) {
                m8_2.g(viewModel, "makeLoadRequest", e.toString(), null)
                viewModel.applyResult(HomeListResource.failWith(e))
            }
        } finally {
            // Cleared in every outcome, unless a newer job has replaced this one, so a finished job never counts as an active load.
            if (viewModel.loadMoreJob === coroutineContext[Job]) viewModel.loadMoreJob = null
        }
    }
}
