/*
 * Supplies a shared placement lambda, INSTANCE, for layouts that need a placement block but
 * position no children.
 */
package app.support3

import androidx.compose.ui.layout.Placeable

class EmptyLayoutLambda : (Placeable.PlacementScope) -> Unit {

    companion object {
        val INSTANCE = EmptyLayoutLambda()
    }

    // Placement block that places nothing.
    override fun invoke(placementScope: Placeable.PlacementScope) {
    }
}
