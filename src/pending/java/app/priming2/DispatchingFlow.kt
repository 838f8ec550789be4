package app.priming2

import app.assets.selection.MultiplexFlowCollector
import flows.BufferedSharedFlow
import flows.RetryingCollector
import flows.internal.CollectionAbortedException
import jobs.ContextChecks
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.coroutineContext

/**
 * One flow class covering several operators, chosen by kind; argument is an operator argument or a
 * predicate, depending on kind.
 */
@OptIn(InternalCoroutinesApi::class)
class DispatchingFlow : Flow<Any?> {
    private val kind: Int
    private val upstream: Flow<Any?>
    private val argument: Any?

    constructor(flow: Flow<Any?>, obj: Any?, i: Int) {
        kind = i
        upstream = flow
        argument = obj
    }

    /**
     * Kind 2: collection over a shared flow that can be stopped early by the predicate.
     */
    constructor(flow: SharedFlow<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 2
        upstream = flow
        argument = predicate
    }

    /**
     * Each collect builds a fresh collector, so per-collection state is not shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The kinds using MultiplexFlowCollector require a non-null argument and throw
            // otherwise.
            0 -> upstream.collect(MultiplexFlowCollector(1, collector, argument!!))
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val collector2 = RetryingCollector(argument as suspend (Any?) -> Boolean, collector)
                val sharedFlow = upstream as SharedFlow<Any?>
                // A shared flow never completes by itself, so ending early is signalled with an
                // exception.
                try {
                    sharedFlow.collect(collector2)
                } catch (e: CollectionAbortedException) {
                    // Identity check: only an abort raised by this collector ends normally; aborts
                    // from nested collectors propagate.
                    if (e.owner !== collector2) throw e
                    // Aborted by our own collector: make sure the coroutine is still active before finishing.
                    ContextChecks.checkActive(coroutineContext)
                }
            }
            4 -> upstream.collect(MultiplexFlowCollector(4, collector, argument!!))
            // Kind 5 requires the upstream to be a BufferedSharedFlow; any other flow fails the
            // cast.
            5 -> (upstream as BufferedSharedFlow).collectWith(MultiplexFlowCollector(6, collector, argument!!))
            6 -> upstream.collect(MultiplexFlowCollector(8, collector, argument!!))
            8 -> upstream.collect(
                MultiplexFlowCollector(
                    15,
                    collector,
                    argument!!,
                ),
            )
            else -> upstream.collect(MultiplexFlowCollector(16, collector, argument!!))
        }
    }
}
