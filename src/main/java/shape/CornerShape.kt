/*
 * Turns four corner sizes into a Compose outline: CornerBasedShape resolves each CornerSize to
 * pixels for the given size and calls createOutline, which places the start and end corners on the
 * left or right. copy, equals and hashCode work on the four sizes, and cornerShape builds a shape
 * with one dp size on every corner.
 */
package shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A shape with rounded corners, each corner sized on its own; start and end follow the layout
 * direction. Corners of size zero give a plain rectangle.
 */
class CornerShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline =
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            // With cornerShape(0), 0 + 0 + 0 + 0 = 0, so a plain rectangle outline is used in
            // place of a rounded one.
            Outline.Rectangle(size.toRect())
        } else {
            // In right-to-left layouts start is the right side, so topStart 8 and topEnd 0 put the
            // 8 px radius on the top right.
            val ltr = layoutDirection == LayoutDirection.Ltr
            Outline.Rounded(
                RoundRect(
                    rect = size.toRect(),
                    topLeft = CornerRadius(if (ltr) topStart else topEnd),
                    topRight = CornerRadius(if (ltr) topEnd else topStart),
                    bottomRight = CornerRadius(if (ltr) bottomEnd else bottomStart),
                    bottomLeft = CornerRadius(if (ltr) bottomStart else bottomEnd),
                )
            )
        }

    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize,
    ): CornerShape = CornerShape(topStart, topEnd, bottomEnd, bottomStart)

    /**
     * Equal CornerSize values on all four corners make equal shapes, e.g. two results of
     * cornerShape(8).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerShape) return false
        return topStart == other.topStart && topEnd == other.topEnd &&
            bottomEnd == other.bottomEnd && bottomStart == other.bottomStart
    }

    /**
     * Folds the four sizes with 31 in the order equals checks them, so equal shapes give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }
}

/** All four corners rounded by [radius] dp. */
fun cornerShape(radius: Int): CornerShape {
    val corner = CornerSize(radius.dp)
    return CornerShape(corner, corner, corner, corner)
}
