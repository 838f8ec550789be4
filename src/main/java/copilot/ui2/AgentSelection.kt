package copilot.ui2

import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData

/**
 * Opens the agent picker (showAgentSwitchSheet) in the modal, the current agent checked; a picked
 * agent closes the modal and goes to [onAgentSelected] as its index in [agents].
 */
fun CopilotModalViewModel.openAgentSelection(
    agents: List<AgentData>?,
    current: AgentData?,
    onAgentSelected: (Int) -> Unit
) {
    val candidates = agents.orEmpty()
    showModal {
        showAgentSwitchSheet(candidates, current?.id ?: "") { agent ->
            hideModal()
            onAgentSelected(candidates.indexOf(agent))
        }
    }
}
