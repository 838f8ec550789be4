package app.ui.compose

import androidx.compose.ui.layout.Placeable

/**
 * Places [placeable] at the origin, using the captured float state as its z-index.
 */
class LayoutOffsetLambda(
    val placeable: Placeable,
    val floatSource: ClickHandlers,
) : (Placeable.PlacementScope) -> kotlin.Unit {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        // The z-index is read when placement runs, so a later change to the state moves the layer
        // without measuring again.
        val position = floatSource.zIndexState.floatValue
        with(placementScope) {
            placeable.place(0, 0, position)
        }
    }
}
