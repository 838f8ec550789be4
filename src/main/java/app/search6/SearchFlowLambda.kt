/*
 * Drives a full search as a flow body: it signals a fresh load, runs the search for the request
 * term, and forwards results through a wrapper flow, sending upstream failures to an error
 * handler.
 */
package app.search6

import app.datasource.SearchParameters
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.android.lanmera.data.AgentResponse
import com.salesforce.mobilecustomization.framework.data.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/** Emits [LoadResult.Unloaded], then the full search results for [request]. */
class SearchFlowLambda(private val viewModel: SearchViewModel, private val request: SearchParameters) :
    suspend (FlowCollector<LoadResult<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoadResult<Any>>) {
        // Emitted first so collectors can show loading before any result arrives.
        collector.emit(LoadResult.Unloaded)

        // Shared by both wrappers so their timings start from the same moment.
        val startTime = System.currentTimeMillis()
        val baseFlow: Flow<AgentResponse> = viewModel.lanmeRaManager.fullSearch(request.term)

        val debounced = DebouncedSearchFlow(baseFlow, viewModel, startTime)
        val errorFlow = SearchErrorHandler(viewModel, startTime)
        collector.emitAll((debounced as Flow<LoadResult<Any>>).catch(errorFlow))
    }
}
