/*
 * Adds equal horizontal padding on both sides of a single child. The child is measured with both
 * width bounds reduced by twice the padding in pixels, and the layout is that much wider than the
 * child, with the height unchanged.
 */
package app.collection.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

class PaddedLayoutMeasure(private val param: Dp) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        p1: MeasureScope,
        p2: Measurable,
        p3: Constraints
    ): MeasureResult = p2.measure(p3.offset(horizontal = -with(p1) { param.roundToPx() } * 2))
        .let {
            // For 8.dp at density 2 the padding is 16 px, so a 300 px maximum becomes 268 and a
            // 200 px wide child gives a 232 px layout.
            p1.layout(with(p1) { param.roundToPx() } * 2 + it.width, it.height, placementBlock = PaddedPlacementBlock(it, p1, param))
        }
}
