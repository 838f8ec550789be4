/*
 * Places two measured children in a staggered layout, with the second always shifted right by
 * width.
 */
package app.ui.components2

import androidx.compose.ui.layout.Placeable

class AlignedPlacementLambda(
    val start: Boolean,
    val first: Placeable,
    val second: Placeable,
    val width: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // When start is true, second drops below first's height; otherwise first drops below
        // second's height.
        if (start) {
            with(scope) { first.place(0, 0) }
            with(scope) { second.place(width, first.height) }
        } else {
            with(scope) { first.place(0, second.height) }
            with(scope) { second.place(width, 0) }
        }
    }
}
