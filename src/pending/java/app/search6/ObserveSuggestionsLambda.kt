package app.search6

import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import lambdas.StringFormatter

internal class ObserveSuggestionsLambda(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val query: String
) {
    /**
     * Suspends until the collected flow completes, feeding every derived value to the collector.
     */
    suspend fun invoke() {
        val queryFlow = viewModel.queryState
        val dispatchedFlow = Qo.s0_2.A(queryFlow, StringFormatter(null, viewModel, query, 1))
        dispatchedFlow.collect(ZeroStateSuggestionCollector(viewModel))
    }
}
