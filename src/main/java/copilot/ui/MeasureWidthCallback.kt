/*
 * Builds a layout callback that converts a node's pixel width to Dp using the given density and
 * writes it into widthState. For example, 400px at density 2 gives 200dp before the reduction.
 */
package copilot.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun MeasureWidthCallback(density: Density, widthState: MutableState<Dp>): (LayoutCoordinates) -> Unit {
    return { coordinates: LayoutCoordinates ->
        val widthPx = coordinates.size.width
        // Stores the measured width, reduced by 12dp.
        val width = with(density) { widthPx.toDp().value - 12 }.dp
        widthState.value = width
    }
}
