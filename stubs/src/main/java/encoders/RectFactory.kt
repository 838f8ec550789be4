/*
 * Stands in for Compose's Rect factories (androidx.compose.ui.geometry.RectKt) under the shrunk
 * holder name that compiled drawing code calls, with offsets packed into a Long as Offset holds them
 * (x's float bits high, y's low).
 */
package encoders

import androidx.compose.ui.geometry.Rect

object RectFactory {
    private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Rect(topLeft, bottomRight). */
    @JvmStatic
    fun fromCorners(topLeft: Long, bottomRight: Long): Rect =
        Rect(x(topLeft), y(topLeft), x(bottomRight), y(bottomRight))

    /** Rect(center, radius). */
    @JvmStatic
    fun fromCircle(radius: Float, center: Long): Rect =
        Rect(x(center) - radius, y(center) - radius, x(center) + radius, y(center) + radius)
}
