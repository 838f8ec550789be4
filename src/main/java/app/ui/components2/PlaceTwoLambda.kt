/*
 * Places up to two measured children on one line, the first at the origin and the second at
 * secondX. Both sit at y zero.
 */
package app.ui.components2

import androidx.compose.ui.layout.Placeable

class PlaceTwoLambda(
    private val firstPlaceable: Placeable?,
    private val secondPlaceable: Placeable?,
    private val secondX: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {

        firstPlaceable?.let { placeable: Placeable ->
            with(placementScope) { placeable.place(0, 0) }
        }
        // A null placeable is skipped. The caller picks secondX, and nothing here stops the two
        // from overlapping.
        secondPlaceable?.let { placeable: Placeable ->
            with(placementScope) { placeable.place(secondX, 0) }
        }

    }

}
