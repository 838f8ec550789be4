package theme

import androidx.compose.runtime.Composable
import app.copilot.ui.ChatColors
import com.salesforce.android.agentforcesdkimpl.LocalCopilotTheme

/** The agent's screens' theme: its colours are the ones LocalCopilotTheme provides. */
object CopilotTheme {
    val colors: ChatColors
        @Composable get() = LocalCopilotTheme.current
}
