/*
 * Acts as a bound three-argument callable reference whose kind, set at construction, picks the
 * operation run against the bound receiver. Kind 0 collects one variable's values from a flow
 * metadata cache's step rows, kind 1 forwards a chat text request, and every other kind forwards a
 * permission request with a completion callback. Arguments arrive untyped and are cast per kind,
 * so a caller passing the wrong types gets a ClassCastException.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import app.widget.interaction.SelectionOutcome
import kotlin.jvm.internal.FunctionReferenceImpl

class DispatchFunction : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only selects the branch in invoke; the superclass fields describe the reference itself.
     */
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val stepName = p1 as String
                val variableName = p2 as String
                val source = p3 as SelectionOutcome
                
                val metadataCache = boundReceiver as FlowMetadataCache
                // The step name is resolved through the cache's lookup; a missing adapter is
                // reported as a source-variable error naming both the variable and the step.
                val adapter = metadataCache.runtimeLens(stepName) as RuntimeStepAdapter?
                    ?: throw FlowSourceVariableException(variableName, stepName)
                
                // Result reads the data of the step's last query result, while Selection uses the
                // rows the user has currently selected.
                val data = when (source) {
                    SelectionOutcome.Result -> {
                        val result = adapter.lastResult
                        result.invokeMethod("getQueryResult").invokeMethod("getData")
                    }
                    SelectionOutcome.Selection -> {
                        adapter.selectedRows
                    }
                }
                
                val rows = data.asStandardList<Any?>()
                // An empty row list is an error rather than an empty answer, so callers never
                // receive an empty value list.
                if (rows.isEmpty()) {
                    throw DashboardException(variableName)
                }
                
                // Each row must be a string-keyed map; a row lacking the key contributes null, so
                // rows [{a=1}, {b=2}] with variable "a" give [1, null].
                rows.map { row ->
                    @Suppress("UNCHECKED_CAST")
                    val map = row as Map<String, Any?>
                    map[variableName]
                }
            }
            // The session client's text request: the chat screen's input row sends through it.
            1 -> (boundReceiver as com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient)
                .sendTextRequest(p1 as com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel, p2 as String, p3 as android.net.Uri?)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val analyticsData = p1 as Array<String>
                val feedback = p2 as String?
                @Suppress("UNCHECKED_CAST")
                val callback = p3 as Function0<Unit>
                
                // Kinds 2 and above share this behaviour: the arguments pass straight to the bound
                // requester, and the result is always Unit.
                val inAppFeedback = boundReceiver as permission.PermissionRequester
                inAppFeedback.requestPermission(analyticsData, feedback, callback)
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val analyticsData = p1 as Array<String>
                val feedback = p2 as String?
                @Suppress("UNCHECKED_CAST")
                val callback = p3 as Function0<Unit>
                
                val inAppFeedback = boundReceiver as permission.PermissionRequester
                inAppFeedback.requestPermission(analyticsData, feedback, callback)
                Unit
            }
        }
    }
}
