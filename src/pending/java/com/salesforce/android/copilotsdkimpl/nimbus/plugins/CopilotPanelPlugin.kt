/*
 * Exposes a Nimbus plugin named CopilotPanel whose bound methods let a JavaScript runtime open or
 * close the copilot panel, send a request into the session, and set additional context. Each
 * method logs, forwards to either the panel manager or the session client, and then invokes its
 * callback with a null error. A request that execute does not recognise is therefore dropped, yet
 * the caller still sees no error. customize and cleanup do nothing, so the plugin keeps no
 * per-runtime state.
 */
package com.salesforce.android.copilotsdkimpl.nimbus.plugins

import android.util.Log
import binding.BindableMethod
import binding.BindableMethodWrapper
import com.salesforce.android.copilotsdk.CopilotPanelManaging
import com.salesforce.android.copilotsdk.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotPlan
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.copilotsdk.conversationservice.data.CopilotRequest
import com.salesforce.android.copilotsdkimpl.CopilotSessionClient
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime

@PluginOptions(
    name = "CopilotPanel"
)
class CopilotPanelPlugin(
    private val panelManager: CopilotPanelManaging,
    private val copilotSessionClient: CopilotSessionClient
) : BindablePlugin {
    override fun <JavascriptEngine, EncodedType> customize (runtime: Runtime<JavascriptEngine, EncodedType>){}
    override fun <JavascriptEngine, EncodedType> cleanup (runtime: Runtime<JavascriptEngine, EncodedType>){}

    override val pluginName: String = "CopilotPanel"
    /**
     * Only the methods wrapped here are bound for the runtime, so a new public method is not
     * reachable until it is added to this list.
     */
    override val boundMethods: List<BindableMethod> = listOf(
        BindableMethodWrapper(::open),
        BindableMethodWrapper(::close),
        BindableMethodWrapper(::execute),
        BindableMethodWrapper(::setAdditionalContext)
    )

    fun open(callback: (error: String?) -> Unit) {
        Log.i(TAG, "CopilotPanel.open")
        panelManager.open()
        callback(null)
    }

    fun close(callback: (error: String?) -> Unit) {
        Log.i(TAG, "CopilotPanel.close")
        panelManager.close()
        callback(null)
    }

    fun execute(request: CopilotRequest, callback: (error: String?) -> Unit) {
        Log.i(TAG, "CopilotPanel.execute $request")
        val type = request.type
        val value = request.value
        // Dispatch is on the type string. An "utterance" value goes through toString, so a
        // non-string value is sent as its text form; any other type falls through with no action.
        if (type == "utterance") {
            copilotSessionClient.sendInput(
                ConversationInputRepresentation.fromUtterance(value.toString())
            )

        } else if (type == "plan") {
            // A "plan" request acts only when the value is a CopilotPlan; any other value is
            // ignored without an error.
            val copilotRequest = value as? CopilotPlan
            if (copilotRequest != null) {
                val planTemplateId = copilotRequest.planTemplateId
                val intent = copilotRequest.intent
                val label = copilotRequest.label
                val userUtterance = copilotRequest.userUtterance
                val variables = copilotRequest.variables
                // The constructor takes intent and label before planTemplateId, which is a
                // different order from the fields read above.
                copilotSessionClient.onRecommendedActionClick(
                    CopilotRecommendedAction(
                        intent, label, planTemplateId, userUtterance, variables
                    )
                )
            }
        }
        callback(null)
    }

    fun setAdditionalContext(
        additionalContext: CopilotAdditionalContext,
        callback: (result: CopilotAdditionalContext, error: String?) -> Unit
    ) {
        Log.i(TAG, "CopilotPanel.setAdditionalContext $additionalContext")
        copilotSessionClient.setAdditionalContext(additionalContext)
        // The same context object is echoed back as the result.
        callback(additionalContext, null)
    }


    companion object {
        const val TAG = "CopilotPanelPlugin"
    }
}
