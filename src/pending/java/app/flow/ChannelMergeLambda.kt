/*
 * Combines two state flows: values of flow are produced into a channel, while s is collected
 * undispatched under the scope context plus a private Job. Each s value goes to a ContextEmitter
 * together with that channel, the downstream collector and the handler.
 */
package app.flow

import app.dashboard.RISelectionSuspendLambda
import app.dashboard.async.ResultCallbackHandler
import collectors.ChannelFlowCollector
import app.coroutines.ThreadContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class ChannelMergeLambda(
    val flow: StateFlow<Any?>,
    val s: StateFlow<Any?>,
    val flowCollector: FlowCollector<Any?>,
    val handler: RISelectionSuspendLambda,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val channel = scope.produce<Any?> { flow.collect(ChannelFlowCollector(this, 1)) }
        val job = Job()
        (channel as SendChannel<*>).invokeOnClose(ResultCallbackHandler(job, 3))
        try {
            val coroutineContext = scope.coroutineContext
            // Counted from the scope context before the job is added; ContextEmitter reuses this
            // count with that original context.
            val threadContextElements = ThreadContextUtils.countAll(coroutineContext)
            val context = scope.coroutineContext + job
            BottomTab.runUndispatched(context, Unit, ThreadContextUtils.countAll(context)) {
              s.collect(  ContextEmitter(coroutineContext,
                  threadContextElements,
                  channel,
                  flowCollector,
                  handler,
                  job
              ))
            }
        } catch (e: AssetTypeSwitchMap) {
            // Only an AssetTypeSwitchMap owned by this job is swallowed; any other is rethrown.
            if (e.owner != job) throw e
        } finally {
            channel.cancel(null)
        }
    }
}
