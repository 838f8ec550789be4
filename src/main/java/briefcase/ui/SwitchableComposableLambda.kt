/*
 * Draws hour labels for any nonzero kind, or the spacer for kind 0, at the stored size. It passes
 * the stored changed flags with bit 0 forced on through updateChangedFlags and ignores the
 * incoming Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briefcase.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.calendar6.HourLabels

class SwitchableComposableLambda(
    val size: Float,
    val changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (kind != 0) {
            HourLabels(size, p1, updateChangedFlags(changed or 1))
        } else {
            SpacerComposable.render(size, p1, updateChangedFlags(changed or 1))
        }
    }
}
