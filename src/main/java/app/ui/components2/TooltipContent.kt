package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * The tooltip bubble and its arrow, shown inside the tooltip popup. Its body is
 * [TooltipContentLambda], which takes the measured text size packed into one Long (width in the
 * upper 32 bits, height in the lower 32), as ToggleStateLambda unpacks it.
 */
@Composable
internal fun TooltipContent(
    visibleState: MutableState<Boolean>,
    anchor: Alignment.Horizontal,
    textDimension: IntSize,
    enabled: Boolean,
    text: String,
    closable: Boolean
) {
    val packedSize = (textDimension.width.toLong() shl 32) or (textDimension.height.toLong() and 0xffffffffL)
    TooltipContentLambda(visibleState, anchor, packedSize, enabled, text, closable).invoke(currentComposer, 0)
}
