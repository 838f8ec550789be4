/*
 * Measures the children of the copilot modal's message Layout as a single column. Each child is
 * measured with the incoming constraints, except the last, which gets a raised minimum height from
 * LastItemHeight when that value is nonzero. The result is as wide as the widest child and as tall
 * as all heights added together, and PlaceChildrenBlock stacks the children in that same order.
 */
package ixnolio.copilot.session

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object RowMeasurePolicy : MeasurePolicy {
        override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
        ): MeasureResult {
                // The last child gets the shared minimum height unless it is zero.
                val placeables =
                        measurables.mapIndexedTo(ArrayList<Placeable>(measurables.size)) { index, measurable ->
                                if (index == measurables.size - 1) {
                                        // Constraints require this minimum to stay between 0 and
                                        // the incoming maxHeight.
                                        if (LastItemHeight.minHeight.get() != 0) {
                                                measurable.measure(
                                                        constraints.copy(minHeight = LastItemHeight.minHeight.get())
                                                )
                                        } else {
                                                measurable.measure(constraints)
                                        }
                                } else {
                                        measurable.measure(constraints)
                                }
                        }
                // With no children the width is 0.
                val width = placeables.maxOfOrNull { it.width } ?: 0
                // For child heights 48, 120 and 300 the layout is 468 tall; with no children it is
                // 0.
                val height = placeables.sumOf { it.height }
                return layout(width, height, placementBlock = PlaceChildrenBlock(placeables))
        }

}
