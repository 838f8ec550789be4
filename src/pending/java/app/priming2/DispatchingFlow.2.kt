// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.priming2

import app.assets.selection.MultiplexFlowCollector
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class DispatchingFlow : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // ...
            3 -> upstream.collect(MultiplexFlowCollector(2, collector, argument!!))
            // ...
            7 -> upstream.collect(MultiplexFlowCollector(14, collector, argument!!))
            // ...
        }
    }
}
