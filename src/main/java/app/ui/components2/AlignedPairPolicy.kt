/*
 * Sizes a two-child layout to the first child's width and the sum of both heights. Placement goes
 * to AlignedPlacementLambda with the reversed flag and an x offset for the second child, taken
 * from alignment and from an x value packed in the constraints field. Needs at least two
 * measurables.
 */
package app.ui.components2

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class AlignedPairPolicy(val alignment: Alignment.Horizontal, val constraints: Long, val reversed: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val c = measurables[0].measure(constraints)
        val c2 = measurables[1].measure(constraints)
        // Horizontal offset of the second child; the upper 32 bits of the stored value hold the x position
        val offset = if (alignment == Alignment.Start) {
            ((this@AlignedPairPolicy.constraints shr 32).toInt() - c2.width) / 2
        } else if (alignment == Alignment.End) {
            // With first width 200, packed x 100 and second width 40, this gives 200 - (100 + 40)
            // / 2 = 130.
            c.width - ((this@AlignedPairPolicy.constraints shr 32).toInt() + c2.width) / 2
        } else {
            (c.width - c2.width) / 2
        }
        return layout(width = c.width, height = c.height + c2.height, placementBlock = AlignedPlacementLambda(reversed, c, c2, offset))
    }
}
