/*
 * For each emitted value, builds a CardDataSource from the channel, downstream collector, handler,
 * value and job, then runs it through BottomTab.runUndispatched in the stored context with v.
 */
package app.flow

import app.dashboard.RISelectionSuspendLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ContextEmitter(
    private val context: CoroutineContext,
    val v: Any?,
    val producer: ReceiveChannel<Any?>,
    val collector: FlowCollector<Any>,
    val handler: RISelectionSuspendLambda,
    val channelJob: Job,
) : FlowCollector<Any?> {
    override suspend fun emit(value : Any?) {
        val block = CardDataSource(producer, collector, handler, value, channelJob)
        BottomTab.runUndispatched(context, Unit, this.v, block)
    }
}
