/*
 * Holds a FlowAction and a collector; invoke passes the given scope and that collector to the
 * action.
 */
package app.flow

import collectors.FlowAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InvokeFlowLambda(
    val action: FlowAction,
    val collector: FlowCollector<Any?>
) {
    suspend fun invoke(scope: CoroutineScope) {
        action.invoke(scope, collector)
    }
}
