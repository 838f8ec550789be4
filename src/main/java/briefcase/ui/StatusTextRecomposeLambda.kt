package briefcase.ui

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags

/**
 * Restarts [showStatusRow] with its original arguments when its scope is recomposed.
 */
internal class StatusTextRecomposeLambda(
    private val text: String,
    private val iconResId: Int,
    private val labelResId: Int,
    private val colorResId: Int,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 1 on the saved flags forces the restarted call to recompose instead of skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        showStatusRow(text, iconResId, labelResId, colorResId, composer, ChangedFlags.update(changedFlags or 1))
    }
}
