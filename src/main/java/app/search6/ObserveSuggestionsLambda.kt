package app.search6

import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ObserveSuggestionsLambda(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val query: String
) {
    /**
     * Suspends until the collected flow completes, feeding every derived value to the collector.
     */
    suspend fun invoke() {
        // The request's query becomes the query typed, so its suggestions are the first shown.
        viewModel.queryState.value = query
        val queryFlow = viewModel.queryState
        // The suggestions of the latest query typed, replacing those of an older one; an empty
        // query shows the zero state again.
        val dispatchedFlow = queryFlow.flatMapLatest { typed ->
            if (typed.isEmpty()) flowOf(viewModel.zeroStateSections.value)
            else viewModel.lanmeRaManager.suggestions(typed).map { it.toLoadResult() }
        }
        dispatchedFlow.collect { sections ->
            viewModel.hasQueryState.value = viewModel.queryState.value.isNotEmpty()
            viewModel.sectionsState.value = sections
        }
    }
}
