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
