/*
 * Places the measured child at the left edge, offset down by half the gap between the shared
 * square size and its width.
 */
package contacts.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class CenteredPlaceLambda(
    private val placeable: Placeable,
    private val maxSize: Ref.IntRef,
    private val width: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        val x =
            0
        val y = (maxSize.element - width) / 2
        with(p1) { placeable.place(x, y) }
    }
}
