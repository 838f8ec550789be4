/*
 * Places every measured child at the origin in list order, so children overlap and later ones are
 * drawn above earlier ones.
 */
package app.calendar6

import androidx.compose.ui.layout.Placeable

internal class LayoutPlacer(private val placeables: ArrayList<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (placeable in placeables) {
            with(scope) { placeable.placeRelative(x = 0, y = 0) }
        }
    }
}
