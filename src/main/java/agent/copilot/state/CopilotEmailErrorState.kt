package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewState

/**
 * The email view's state when the agent's email could not be read, with the reason.
 */
class CopilotEmailErrorState(val error: Throwable) : CopilotEmailViewState
