/*
 * Requests suggestions for a fixed query each time it is invoked and feeds them into the
 * downstream collector. The suggestions flow is combined with an error handler and collected
 * through RetryingCollector with a result handler. Both handlers get the same view model, origin,
 * timestamp and query.
 */
package app.search6

import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import flows.CombinedFlow2
import flows.FlowBuilders
import flows.RetryingCollector
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionsFlowCollector(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val query: String,
    private val origin: String?
) {
    // The upstream value is not used; suggestions are always requested for [query].
    suspend operator fun invoke(collector: FlowCollector<Any?>, latestValue: String?) {
        // Captured once before the request so both handlers see the same start time.
        val timestamp = System.currentTimeMillis()
        val flow = viewModel.lanmeRaManager.suggestions(query)
        val errorHandler = ErrorHandlingLambda(viewModel, origin, timestamp, query)
        val combined = CombinedFlow2(flow, errorHandler)
        val resultHandler = ResultHandlingLambda(viewModel, origin, timestamp, query)
        FlowBuilders.ensureCollector(collector)
        combined.collect(RetryingCollector(collector, resultHandler, 2))
    }
}
