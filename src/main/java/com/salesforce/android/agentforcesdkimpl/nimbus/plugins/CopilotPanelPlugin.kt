/*
 * Bridges a web panel's calls to native code: the four functions listed in boundMethods are
 * exposed under the plugin name CopilotPanel. Open and close go to the injected panel manager,
 * while execute and setAdditionalContext go to the session client. Each function logs its call,
 * delegates, then answers through its callback with a null error. No state is kept apart from the
 * two injected collaborators.
 */
package com.salesforce.android.agentforcesdkimpl.nimbus.plugins

import android.util.Log

import app.errors2.BoundMethod2
import app.errors2.MethodBinding

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.utils.IxnolioPanelManaging
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotPlan
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRequest
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions

@PluginOptions(name = "CopilotPanel")
internal class CopilotPanelPlugin(
    private val panelManager: IxnolioPanelManaging,
    private val copilotSessionClient: IxnolioSessionClient
) : BindablePlugin {

    /**
     * Only functions listed here are bound, so a new public function on this class needs its own
     * MethodBinding entry to be callable.
     */
    override val boundMethods: List<BoundMethod2> = listOf(
        MethodBinding(::open),
        MethodBinding(::close),
        MethodBinding(::execute),
        MethodBinding(::setAdditionalContext)
    )

    override val pluginName: String = "CopilotPanel"

    /**
     * This calls the OS method to close the Ixnolio panel.
     */
    fun close(callback: (error: String?) -> Unit) {
        Log.i("CopilotPanelPlugin", "CopilotPanel.close")

        panelManager.close()

        callback(null)
    }

    /**
     * This calls the OS method to submit Ixnolio prompts or prompt template IDs.
     */
    fun execute(request: CopilotRequest, callback: (error: String?) -> Unit) {
        Log.i("CopilotPanelPlugin", "CopilotPanel.execute $request")

        val type = request.type
        val value = request.value
        // Dispatches on the request type. An utterance sends the value's string form as text. A
        // plan whose value is a CopilotPlan becomes a recommended action built from its fields.
        // Any other type, or a plan whose value is not a CopilotPlan, sends nothing.
        if (type == "utterance") {
            copilotSessionClient.sendUtterance(ConversationInputRepresentation.withText(value.toString()))
        } else if (type == "plan") {
            (value as? CopilotPlan)?.let { plan ->
                copilotSessionClient.invokeAction(
                    CopilotRecommendedAction(
                        actionType = plan.intent,
                        label = plan.label,
                        actionInvoker = plan.planTemplateId,
                        invocationString = plan.userUtterance,
                        planVariableData = plan.variables
                    )
                )
            }
        }

        // Reached whichever branch ran, so the caller gets a null error even when nothing was
        // sent.
        callback(null)
    }

    /**
     * This calls the OS method to open the Ixnolio panel.
     */
    fun open(callback: (error: String?) -> Unit) {
        Log.i("CopilotPanelPlugin", "CopilotPanel.open")

        panelManager.open()

        callback(null)
    }

    /**
     * This calls the OS method to add additional context to the Ixnolio panel.
     */
    fun setAdditionalContext(
        additionalContext: CopilotAdditionalContext,
        callback: (data: CopilotAdditionalContext?, error: String?) -> Unit
    ) {
        Log.i("CopilotPanelPlugin", "CopilotPanel.setAdditionalContext $additionalContext")

        copilotSessionClient.setAdditionalContext(additionalContext)

        // Echoes the same context object back as the callback data.
        callback(additionalContext, null)
    }

}
