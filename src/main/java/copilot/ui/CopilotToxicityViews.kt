package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The notice under a response that the content check flagged (isContentSafe false, or the
 * toxicity warning component): the error box with the warning text.
 */
object CopilotToxicityViews {
    @Composable
    fun toxicityContent() {
        ErrorMessageContent(stringResource(R.string.copilot_toxicity_warning))
    }
}
