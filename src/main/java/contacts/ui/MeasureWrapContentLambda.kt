/*
 * Measures a single child with the incoming constraints and reports a square layout whose side is
 * the larger of the child's width and height. Placement is handed to CenteredPlaceLambda. For
 * example, a child 40 wide and 100 high gives a 100×100 layout.
 */
package contacts.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

object MeasureWrapContentLambda : (
    MeasureScope,
    Measurable,
    Constraints,
) -> MeasureResult {
    override fun invoke(
        p1: MeasureScope,
        p2: Measurable,
        p3: Constraints,
    ): MeasureResult {
        val placeable = p2.measure(p3)
        val width = placeable.width
        // The Ref is shared with the placement block, which reads its element when placement runs.
        val size = Ref.IntRef().apply { element = width }
        val height = placeable.height
        if (height > width) {
            size.element = height
        }
        val maxSize = size.element
        return p1.layout(
            maxSize,
            maxSize,
            placementBlock = CenteredPlaceLambda(placeable, size, width),
        )
    }
}
