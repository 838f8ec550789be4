/*
 * Turns a failure of the suggestions flow into an Error sections state plus a telemetry entry, but
 * only while no sections have been loaded yet; a compare-and-set loop stops the error from
 * overwriting a result another writer stores meanwhile.
 */
package app.search6

import app.telemetry.logListLoad
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.framework.data.LoadResult.Error
import com.salesforce.mobilecustomization.framework.data.LoadResult.Unloaded
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandlingLambda(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val query: String?,
    private val delay: Long,
    private val currentQuery: String
) {
    suspend fun invoke(flowCollector: FlowCollector<*>, error: Throwable) {
        if (viewModel.sectionsState.value is Unloaded) {
            do {
                val prev = viewModel.sectionsState.value
                // Re-read on each pass: if the state has left Unloaded since the last check, the
                // error is dropped and nothing more is logged.
                if (prev !is Unloaded) return
                // Offline failures become NetworkUnavailableException, which ZeroStateContent
                // shows with the offline retry text.
                val loadError = if (!viewModel.isNetworkAvailable()) NetworkUnavailableException() else error
                val listType = if (currentQuery.isBlank()) "zeroStateList" else "typeAheadList"
                viewModel.suggestionsLazy.value.logListLoad(
                    query = query,
                    delay = delay,
                    listType = listType,
                    isFirstLoad = true,
                    isModule = false,
                    errorMessage = loadError.message,
                    cachePolicy = CachePolicy.CacheAndNetwork
                )
            } while (!viewModel.sectionsState.compareAndSet(prev, Error(loadError)))
        }
    }
}
