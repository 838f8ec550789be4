package app.widgets

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.overflow.OverflowMode

/**
 * The subtitle of a list item: its byline's pieces laid out in a row that wraps onto at most
 * [maxLines] lines; with [OverflowMode.Expand] the pieces that do not fit are left out.
 */
@Composable
fun ItemSubtitle(
    modifier: Modifier = Modifier,
    overflow: OverflowMode = OverflowMode.Expand,
    maxLines: Int = 1,
    byline: @Composable () -> Unit,
) {
    FlowRow(
        modifier = modifier,
        maxLines = maxLines,
        overflow = when (overflow) {
            OverflowMode.Expand -> FlowRowOverflow.Clip
        },
    ) {
        byline()
    }
}
