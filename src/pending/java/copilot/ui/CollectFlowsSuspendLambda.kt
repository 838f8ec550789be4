/*
 * Merges the status and items state flows into one collection. A combine collector reads both
 * flows, passes values through a selection transform built from the view, and delivers them to a
 * multiplex collector bound to the view model and view. Each invoke builds these parts anew, then
 * starts the combined collection from the calling coroutine.
 */
package copilot.ui

import app.assets.selection.CollectingLambda
import app.assets.selection.MultiplexFlowCollector
import app.dashboard.RISelectionSuspendLambda
import com.google.android.gms.internal.mlkit_vision_barcode.X5_2
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.uemservice.models.UVMView
import combining.CombineFlowCollector
import combining.FlowCollectorScope
import flows.EmptyDispatcherHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CollectFlowsSuspendLambda(
    val statusFlow: MutableStateFlow<*>,
    val itemsFlow: MutableStateFlow<*>,
    val view: UVMView,
    val viewModel: CopilotChatResponseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val transform = RISelectionSuspendLambda(2, view, null)
        val collector = MultiplexFlowCollector(13, viewModel, view)
        val flows = arrayOf<Flow<*>>(statusFlow, itemsFlow)
        val combiner = CombineFlowCollector(
            flows, EmptyDispatcherHolder.instance,
            CollectingLambda(transform, null), collector, null
        )
        // Runs the combined collection in a scope bound to the calling coroutine.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val flowScope = FlowCollectorScope(continuation, continuation.context)
            // The block's return value decides the outcome. The coroutine-suspended marker
            // suspends invoke until the continuation resumes, and any other value lets invoke
            // return at once.
            X5_2.a(flowScope, flowScope, combiner)
        }
    }
}
