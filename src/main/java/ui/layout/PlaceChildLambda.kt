/*
 * Placement block that puts one measured child at offset (0, 0); place is called inside the scope
 * because it is a scope member.
 */
package ui.layout

import androidx.compose.ui.layout.Placeable

class PlaceChildLambda(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
