/*
 * Works out where a popup goes next to its anchor. The vertical offset puts the popup flush
 * against the anchor's top or bottom edge. The horizontal offset lines up the popup's left edge,
 * centre or right edge with the anchor's.
 */
package app.ui.components2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places a popup directly above or below its anchor, aligned to the anchor's start, center or end
 */
class AnchorPopupPositioner(
    val alignment: Alignment.Horizontal,
    val positionAbove: Boolean
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Above the anchor, the popup's bottom meets the anchor's top: top 200 and popup height 50
        // give y 150. Below it, y is the anchor's bottom edge.
        val y = if (positionAbove) {
            anchorBounds.top - popupContentSize.height
        } else {
            anchorBounds.top + anchorBounds.height
        }

        val x = when (alignment) {
            Alignment.Start -> anchorBounds.left
            // For centring, half the width difference is taken off: left 100, width 40 and popup
            // 80 give x 80. Any other alignment takes off the whole difference, giving x 60, so
            // both right edges sit at 140.
            Alignment.CenterHorizontally -> anchorBounds.left - (popupContentSize.width - anchorBounds.width) / 2
            else -> anchorBounds.left - (popupContentSize.width - anchorBounds.width)
        }
        return IntOffset(x, y)
    }
}
