package keyscopes

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import copilot.ui.CopilotComposables

/**
 * Restart scopes of composables that take only their changed flags; kind picks the composable.
 * Kind 12 is CopilotComposables.LoadingPlaceholder. Any other kind restarts nothing.
 */
class ChangedScopeLambda(
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            12 -> CopilotComposables.LoadingPlaceholder(composer, ChangedFlags.update(changed or 1))
            else -> Unit
        }
    }
}
