package app.listview3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import copilot.ui2.CopilotContent

/**
 * The agent launcher at the foot of a screen: the copilot input row (or its loading and message
 * states), which opens the session on a tap. [hint] and [voiceSupported] are the host's; voice
 * input itself is offered in the session once it opens.
 */
@Composable
fun CopilotLauncherBox(
    hint: String?,
    focusRequester: FocusRequester,
    voiceSupported: Boolean,
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        CopilotContent(focusRequester = focusRequester, hasFocus = false, onClick = onClick)
    }
}
