/*
 * Shows the conversation panel for the copilot bar. It collects the agent data from the view
 * model's LiveData, the send action and event handler from composition locals, and the shared
 * messages from ConfigHolder, then hands them all to ConversationContent. The constructor's onSend
 * is passed as the panel's dismiss callback, while sending goes through LocalSendUtterance.
 */
package ixnolio.copilot.session

import com.salesforce.chatter.R
import ixnolio.typemapping.ConfigHolder
import com.salesforce.android.agentforcesdkimpl.LocalSendUtterance
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.salesforce.android.agentforcesdkimpl.LocalEventHandler
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import copilot.ui2.ConversationContent

class CopilotBarContent(
        private val viewModel: CopilotViewModel,
        private val onSend: () -> Unit,
) {
        @androidx.compose.runtime.Composable
        operator fun invoke() {
                // Starts as null, so agentName falls back to the copilot_modal_text string until
                // the first agent data arrives.
                val agentDataState =
                        viewModel.agentDataUpdates.observeAsState(null)
                val agentData = agentDataState.value
                val agentName = agentData?.displayName ?: stringResource(R.string.copilot_modal_text)
                val sendAction = LocalSendUtterance.current
                val isEmptyState =
                        viewModel.viewState.value ==
                                CopilotViewModel.ViewState.Paused
                val messages = ConfigHolder.messages.get()
                val eventHandler = LocalEventHandler.current
                ConversationContent(
                        title = agentName,
                        isEmptyStateVisible = isEmptyState,
                        onDismiss = onSend,
                        onSend = sendAction,
                        onEvent = eventHandler,
                        messages = messages,
                        agentData = agentData,
                )
        }

}
