package itemscopes

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import copilot.ui.CopilotComposables

/**
 * Restart scope of CopilotComposables.UtteranceItem: recomposes the item with the arguments it was
 * last composed with, the caller's flags forced (bit 1) and the defaults mask as it was.
 */
class UtteranceItemScope(
    private val utterance: String,
    private val utteranceDescription: String,
    private val onClick: () -> Unit,
    private val testTag: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CopilotComposables.UtteranceItem(utterance, utteranceDescription, onClick, testTag, composer, ChangedFlags.update(changed or 1), defaults)
    }
}
