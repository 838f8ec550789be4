/*
 * Draws the conversation's header as the agent title bar, built from the title and agent data,
 * with its close action wired to onDismiss.
 */
package copilot.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation

/**
 * The conversation's header: the agent's title bar, whose close button dismisses the conversation.
 */
@Composable
fun ConversationContent(
    modifier: Modifier = Modifier,
    title: String,
    isEmptyStateVisible: Boolean,
    onDismiss: () -> Unit,
    onSend: ((ConversationInputRepresentation) -> Unit)?,
    onEvent: Any?,
    messages: Any?,
    agentData: AgentData?,
) {
    // The caller's modifier goes to the title bar, so any size or placement the caller sets
    // applies to it.
    AgentTitleBar(modifier = modifier, title = title, onClose = onDismiss, agentData = agentData)
}
