/*
 * Placement step returned by RowMeasurePolicy. Each child goes at x 0 and at the sum of the
 * heights above it, so heights 40 and 60 put the second child at y 40.
 */
package ixnolio.copilot.session

import androidx.compose.ui.layout.Placeable

// Stacks the children vertically, one below the other.
class PlaceChildrenBlock(
        private val placeables: ArrayList<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: Placeable.PlacementScope) {
                var totalHeight: Int = 0
                placeables.forEach { placeable ->
                        with(scope) { placeable.place(0, totalHeight) }
                        totalHeight += placeable.height
                }
        }

}
