/*
 * Text layout callback that turns a laid-out label into a vertical offset: it takes the midpoint
 * of the two values read at the chosen line index, subtracts offsetPx, converts the result to Dp
 * and stores it in offsetState.
 */
package app.ui.label

import androidx.compose.runtime.MutableState
import androidx.compose.ui.d_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import app.ui.alignment.AlignmentPresets

internal class CenterOffsetUpdater(
    val layoutOwner: d_2,
    val density: Density,
    val offsetPx: Float,
    val offsetState: MutableState<AlignmentPresets>,
) : (TextLayoutResult) -> Unit {
    override operator fun invoke(layoutResult: TextLayoutResult) {
        // Vertical center of the first or the last line, shifted by offsetPx
        val lineIndex = if (layoutOwner.isTopAligned) 0 else layoutResult.b.f - 1

        val lineTop = layoutResult.b.d(lineIndex)
        val lineBottom = layoutResult.b.b(lineIndex)
        // Example: values 10 and 30 with offsetPx 4 give 10 + 10 - 4 = 16 px.
        val centerPx = lineTop + (lineBottom - lineTop) / 2 - offsetPx
        val center = with(density) { centerPx.toDp() }
        offsetState.value = AlignmentPresets(center)
    }
}
