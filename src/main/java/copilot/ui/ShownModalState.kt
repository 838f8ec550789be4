package copilot.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalState

/**
 * The copilot modal state while a modal is open: the content the modal draws
 * (CopilotModalViewModel.showModal sets it, reset goes back to CopilotModalState.Empty).
 */
data class ShownModalState(val content: @Composable () -> Unit) : CopilotModalState
