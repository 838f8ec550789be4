/*
 * Draws one of several outlines into a DrawScope, converting padding from dp to pixels at the
 * scope's density on each use, so the same instance adapts to any screen density.
 */
package draft.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/**
 * Draw-behind lambdas; [type] picks a ring (0, 1), a line along the top (2),
 * a line along the bottom (3) or 24 evenly spaced horizontal lines (any other).
 * [padding] is a size in dp and [color] the packed color value.
 */
class DrawScopeLambda(val padding: Float, val color: Long, val type: Int) : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    /**
     * Takes color before padding; both constructors yield the same object.
     */
    constructor(color: Long, padding: Float, type: Int) : this(padding, color, type)

    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (type) {
                0 -> {
                    val width = size.width
                    // Insetting the radius by half the stroke keeps the ring inside the bounds:
                    // width 100px with a 4dp stroke at density 2 gives stroke 8px and radius 50 -
                    // 4 = 46, so the outer edge lands at 50.
                    val radius = width / 2 - Dp(padding).toPx() / 2
                    val stroke = Stroke(width = Dp(padding).toPx())
                    drawCircle(color = Color(color.toULong()), radius = radius, style = stroke)
                }
                1 -> {
                    val width = size.width
                    val radius = width / 2 - Dp(padding).toPx() / 2
                    val stroke = Stroke(width = Dp(padding).toPx())
                    drawCircle(color = Color(color.toULong()), radius = radius, style = stroke)
                }
                2 -> {
                    val strokeWidthPx = Dp(padding).toPx()
                    val halfStrokePx = Dp(padding).toPx()
                    // Centering the line at half the stroke width puts its top edge at y = 0.
                    val start = Offset(0f, halfStrokePx / 2)
                    val end = Offset(size.width, Dp(padding).toPx() / 2)
                    drawLine(color = Color(color.toULong()), start = start, end = end, strokeWidth = strokeWidthPx)
                }
                3 -> {
                    val strokeWidthPx = Dp(padding).toPx()
                    // Here the center sits half a stroke above the height, so the bottom edge of
                    // the stroke meets the bottom of the bounds.
                    val y = size.height - strokeWidthPx / 2
                    val start = Offset(0f, y)
                    val end = Offset(size.width, y)
                    drawLine(color = Color(color.toULong()), start = start, end = end, strokeWidth = strokeWidthPx)
                }
                else -> {
                    // Line n sits at y = n × padding px, so padding 10dp at density 1 gives y =
                    // 10, 20 … 240; these lines use drawLine's default stroke width.
                    for (line in 1..24) {
                        val spacingPx = Dp(padding).toPx()
                        val factor = line.toFloat()
                        val start = Offset(0f, spacingPx * factor)
                        val end = Offset(size.width, Dp(padding).toPx() * factor)
                        drawLine(color = Color(color.toULong()), start = start, end = end)
                    }
                }
            }
        }
    }
}
