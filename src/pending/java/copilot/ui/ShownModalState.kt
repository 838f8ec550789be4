package copilot.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalState

/**
 * The copilot modal is showing [content].
 */
data class ShownModalState(val content: @Composable () -> Unit) : CopilotModalState
