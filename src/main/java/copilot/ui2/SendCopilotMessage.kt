/*
 * Sends a user message to one agent by acting on a CopilotViewModel. The constructor stores the
 * view model, the agent id and the text, and send() then picks a path. For the current agent it
 * dispatches a send request only under a narrow condition. For any other agent it first seeds a
 * message list and a registry entry when the agent is not yet listed, then dispatches an agent
 * switch. send() suspends, so it has to be called from a coroutine.
 */
package copilot.ui2

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.RequestingAgentSwitch
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.RequestingSendMessage
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType
import agent.copilot.state.AgentAppender
import ixnolio.typemapping.ConfigHolder
import java.util.UUID

class SendCopilotMessage {
    constructor(viewModel: CopilotViewModel, agentId: String, message: String)
    {
        this.viewModel = viewModel
        this.agentId = agentId
        this.message = message
    }

    suspend fun send()
    {
        val viewModel = this.viewModel
        if (agentId == viewModel.currentAgent.id)
        {
            val isReady = viewModel.viewState.value == CopilotViewModel.ViewState.Paused
            val messages = viewModel.messagesByAgent[agentId]

            // A send is dispatched only when the view is Paused and the agent already has exactly
            // one stored message. For example, two stored messages, a missing list or any other
            // view state make send() return and do nothing.
            if (isReady && messages != null && messages.count() == 1)
            {
                viewModel.dispatchState(RequestingSendMessage(message))
            }
        }
        else
        {
            // For a different agent a switch is always dispatched at the end. The AgentData is
            // built from the id alone with isSuccess set to true.
            val agentRequested = AgentData(botId = agentId, isSuccess = true)
            // If the registry value is null, the agent counts as not listed, so seeding goes
            // ahead.
            val agentList = ConfigHolder.currentUser.get() as List<AgentData>?
            val hasItem = agentList?.any{ it.id == agentId } ?: false

            // an agent that is not known yet starts with the user's message
            if (hasItem == false)
            {
                // A random UUID in the name keeps each seeded message view distinct.
                val view = UVMView(CopilotMessageType.COPILOT_USER_MESSAGE.definition,
                    name = "CopilotResponse_${UUID.randomUUID()}",
                    properties = mapOf("text" to message),
                    regions = UVMRegions(null))

                // Any list already stored for this agent is replaced by the single seeded message.
                viewModel.messagesByAgent[agentId] = mutableListOf(view)
                // Publishes a copy of the current agent's list, not the new one; postValue lets
                // this run off the main thread.
                viewModel.messages.postValue(viewModel.messagesByAgent[viewModel.currentAgent.id]?.toList())
                ConfigHolder.currentUser.updateAndGet(AgentAppender(agentRequested))
            }
            // request the switch to the agent
            viewModel.dispatchState(RequestingAgentSwitch(agentId))
        }
    }

    /**
     * All three fields are assigned only in the constructor and are only read after that.
     */
    private var viewModel: CopilotViewModel
    private var agentId: String
    private var message: String

}
