/*
 * Selects by kind one of four argument-less composables and runs it again with the composer it is
 * handed; any other kind draws nothing.
 */
package briefcase.ui

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import contacts.ui.ContactListSortBarKt
import copilot.ui2.CopilotScreens
import kotlin.jvm.internal.Lambda

// Restart lambda of the argument-less composables: runs the selected one again with its captured flags
class ComposableSwitch(
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored: each branch sets bit 1 on the captured flags and hands
        // them on through ChangedFlags.update.
        when (kind) {
            4 -> SyncErrorIcon.render(composer, ChangedFlags.update(flags or 1))
            5 -> BriefcasePauseIcon.render(composer, ChangedFlags.update(flags or 1))
            23 -> CopilotScreens.showCopilotLogo(composer, ChangedFlags.update(flags or 1))
            24, 25 -> ContactListSortBarKt.ContactListSortBar(composer, ChangedFlags.update(flags or 1))
            else -> {}
        }
    }
}
