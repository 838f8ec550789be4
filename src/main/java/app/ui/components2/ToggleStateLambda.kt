/*
 * Function object that redraws TooltipUi.TooltipPopup from the arguments captured at construction.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableState
import app.encoders.ChangedFlags

class ToggleStateLambda(private val expanded: MutableState<Boolean>, private val isChecked: Boolean, private val anchor: androidx.compose.ui.Alignment.Horizontal, private val enabled: Boolean, private val text: String, private val color: Long, private val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags, with the lowest bit set, pass through ChangedFlags.update. The Long
        // in color packs the popup size: the high 32 bits become the width and the low 32 bits the
        // height, so (300L shl 32) or 40L gives IntSize(300, 40).
        val updatedFlags = ChangedFlags.update(changedFlags or 1)
        (@Composable { TooltipUi.TooltipPopup(expanded, isChecked, anchor, enabled, text, IntSize((color shr 32).toInt(), color.toInt())) } as (Composer, Int) -> Unit)(composer, updatedFlags)
    }
}
