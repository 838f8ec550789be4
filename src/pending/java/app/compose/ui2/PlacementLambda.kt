/*
 * Places the sheet's placeable along the owner's orientation. It uses the target anchor position
 * during lookahead and the live offset otherwise.
 */
package app.compose.ui2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.actions.SemanticsBlock
import kotlin.math.roundToInt

class PlacementLambda(
    val scope: MeasureScope,
    val owner: SheetLayoutState,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val position = if (scope.isLookingAhead) {
            owner.state.anchors.positionOf(owner.state.targetValueState.value)
        } else {
            owner.state.offset
        }
        val orientation = owner.orientation
        // An orientation that is neither Horizontal nor Vertical places the sheet at 0, 0.
        // Positions round to the nearest pixel, so 12.6 becomes 13.
        val offsetX = if (orientation == SemanticsBlock.Horizontal) position else 0f
        val offsetY = if (orientation != SemanticsBlock.Vertical) 0f else position
        // place the sheet
        with(placementScope) { placeable.place(offsetX.roundToInt(), offsetY.roundToInt()) }
    }
}
