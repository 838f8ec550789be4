// Kinds of another version that nothing in this tree builds; kept out of the build.
package draft.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.copilot.ui.CopilotComposables
import app.encoders.ChangedFlags
import briefcase.ui.BriefcaseStatusCard
import contacts.ui.EmptyStateScreen
import contacts.ui.FeedbackComponents
import kotlin.jvm.internal.Lambda

/**
 * The type picks which content to draw, and the captured modifier is passed to whichever branch
 * runs.
 */
class ModifierContent(
    val modifier: Modifier,
    changed: Int,
    val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are never read; every branch passes ChangedFlags.update(1) instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Types 12 and 13 both draw the briefcase status card, and any type other than 12, 13, 14,
        // 18 or 19 draws nothing.
        when (type) {
            12 -> BriefcaseStatusCard.content(modifier, composer, ChangedFlags.update(1))
            13 -> BriefcaseStatusCard.content(modifier, composer, ChangedFlags.update(1))
            14 -> CopilotComposables.content(modifier, composer, ChangedFlags.update(1))
            18 -> EmptyStateScreen.content(modifier, composer, ChangedFlags.update(1))
            19 -> FeedbackComponents.content(modifier, composer, ChangedFlags.update(1))
        }
    }
}
