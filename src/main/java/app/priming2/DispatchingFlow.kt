/*
 * Wraps an upstream flow so that each collection passes through a MultiplexFlowCollector built
 * from the downstream collector and the stored argument, with a mode code picked from the
 * constructor's kind.
 */
package app.priming2

import app.assets.selection.MultiplexFlowCollector
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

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

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 maps to code 1, kind 6 to 8 and kind 8 to 15, and any other kind, such as 3, maps
        // to 16; a null argument throws on every branch.
        when (kind) {
            0 -> upstream.collect(MultiplexFlowCollector(1, collector, argument!!))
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
