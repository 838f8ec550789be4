/*
 * Tag-like Compose shapes: a point on the right, a point on the left, or a point on the right with
 * a notch cut into the left edge. Each shape builds a fresh Path from the size it is given. The
 * point's depth is always half the height, so the tip sits at mid-height. Nothing depends on
 * layout direction or density.
 */
package app.ui.components2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object OutlineShapes {
    val RightTagShape: Shape = object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            // The point takes a strip as wide as half the height at the right edge. With a 200x40
            // size, distance is 20, the body spans x 0..180, and the tip is at (200, 20).
            val distance = size.height / 2
            // The radii go top-left, top-right, bottom-right, bottom-left, so only the left
            // corners are rounded. The square right edge meets the triangle's base.
            val rrd = RoundRect(
                0f,
                0f,
                size.width - distance,
                size.height,
                CornerRadius(100f, 100f),
                CornerRadius.Zero,
                CornerRadius.Zero,
                CornerRadius(100f, 100f)
            )

            return Outline.Generic(
                Path().apply {
                    addRoundRect(rrd)
                    // The triangle's base lies on the body's right edge at x = width - distance,
                    // so the two subpaths share that edge.
                    moveTo(size.width - distance, 0f)
                    lineTo(size.width, distance)
                    lineTo(size.width - distance, size.height)
                    close()
                }
            )
        }
    }

    val DoubleTagShape: Shape = object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            return Outline.Generic(
                Path().apply {
                    // The path starts distance to the left of the bounds, so the left corners lie
                    // outside the measured width. The notch at (0, distance) reaches back to x =
                    // 0. With 200x40, the outline runs from x = -20 to the tip at (200, 20).
                    val distance = size.height / 2
                    moveTo(-distance, 0f)
                    lineTo(size.width - distance, 0f)
                    lineTo(size.width, distance)
                    lineTo(size.width - distance, size.height)
                    lineTo(-distance, size.height)
                    lineTo(0f, distance)
                    close()
                }
            )
        }
    }

    /**
     * This mirrors RightTagShape. The body starts at distance, and the triangle is then drawn
     * in that strip to form the left point, inside the measured bounds.
     */
    val LeftTagShape: Shape = object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            // With a 200x40 size, the body spans x 20..200 with only its right corners rounded.
            // The point's tip is at (0, 20).
            val distance = size.height / 2
            val rrd = RoundRect(
                distance,
                0f,
                size.width,
                size.height,
                CornerRadius.Zero,
                CornerRadius(100f, 100f),
                CornerRadius(100f, 100f),
                CornerRadius.Zero
            )

            return Outline.Generic(
                Path().apply {
                    addRoundRect(rrd)
                    moveTo(distance, 0f)
                    lineTo(0f, distance)
                    lineTo(distance, size.height)
                    close()
                }
            )
        }
    }
}
