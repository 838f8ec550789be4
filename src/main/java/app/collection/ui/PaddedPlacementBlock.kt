/*
 * Places the measured child at x equal to the padding in pixels, using the measure scope's
 * density, and at y 0, matching the extra width that PaddedLayoutMeasure adds.
 */
package app.collection.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class PaddedPlacementBlock(private val modifier: Placeable, private val before: MeasureScope, private val after: Dp) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) = with(p1) { modifier.place(with(before) { after.roundToPx() }, 0) }
}
