package app.encoders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import app.compose.lambdas4.ComposableLambda
import app.ui.flow.FlowArrangement
import app.ui.flow.FlowCrossAlignment
import app.ui.flow.FlowMeasurePolicy
import app.ui.flow.FlowOrientation
import app.ui.flow.FlowSizeMode

/**
 * Lays [content] out in rows along [orientation] through [FlowMeasurePolicy], wrapping onto a new
 * row when the next item does not fit; [lastRowArrangement] spreads only the last row. Called in
 * compiled form, with the composer and changed flags its replaying lambda holds.
 */
fun FlowLayout(
    modifier: Modifier,
    orientation: FlowOrientation,
    sizeMode: FlowSizeMode,
    arrangement: FlowArrangement,
    spacing: Dp,
    crossAlignment: FlowCrossAlignment,
    crossSpacing: Dp,
    lastRowArrangement: FlowArrangement,
    content: ComposableLambda,
    composer: Composer?,
    changed: Int
) {
    val layout: @Composable () -> Unit = {
        Layout(
            content = { content.invoke(currentComposer, 0) },
            modifier = modifier,
            measurePolicy = FlowMeasurePolicy(
                orientation, spacing, sizeMode, crossSpacing, arrangement, lastRowArrangement, crossAlignment
            )
        )
    }
    @Suppress("UNCHECKED_CAST")
    (layout as (Composer, Int) -> Unit)(composer!!, changed)
}
