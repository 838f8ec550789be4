/*
 * Layout callback that writes each reported size into the given state. The state stays null until
 * the first call.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class SizeTrackingLambda(private val sizeState: MutableState<IntSize?>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
    }
}
