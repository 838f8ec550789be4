// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.priming2

import app.assets.selection.MultiplexFlowCollector
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flows.BooleanFlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlin.jvm.internal.Ref

@OptIn(InternalCoroutinesApi::class)
class DispatchingFlow : Flow<Any?> {

    /**
     * Kind 1: predicate-driven collection tracking a boolean state per collect call.
     */
    constructor(flow: FusibleFlow<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 1
        upstream = flow
        argument = predicate
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val booleanFlowCollector =
                    BooleanFlowCollector(Ref.BooleanRef(), collector, argument as suspend (Any?) -> Boolean)
                upstream.collect(booleanFlowCollector)
            }
            // ...
            3 -> upstream.collect(MultiplexFlowCollector(2, collector, argument!!))
            // ...
            7 -> upstream.collect(MultiplexFlowCollector(14, collector, argument!!))
            // ...
        }
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
import flows.RetryingCollector
import flows.internal.CollectionAbortedException
import jobs.ContextChecks
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.coroutineContext

@OptIn(InternalCoroutinesApi::class)
class DispatchingFlow : Flow<Any?> {

    /**
     * Kind 2: collection over a shared flow that can be stopped early by the predicate.
     */
    constructor(flow: SharedFlow<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 2
        upstream = flow
        argument = predicate
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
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
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import flows.BufferedSharedFlow

@OptIn(InternalCoroutinesApi::class)
class DispatchingFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 5 requires the upstream to be a BufferedSharedFlow; any other flow fails the
            // cast.
            5 -> (upstream as BufferedSharedFlow).collectWith(MultiplexFlowCollector(6, collector, argument!!))
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
// (Kind 4 builds MultiplexFlowCollector kind 4, the lens save-as paging map, in its record.)
@OptIn(InternalCoroutinesApi::class)
class DispatchingFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> upstream.collect(MultiplexFlowCollector(4, collector, argument!!))
        }
    }
}
