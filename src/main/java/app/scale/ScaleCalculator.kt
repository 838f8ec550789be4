package app.scale

import app.size.Scale

/**
 * The factor that fits a source size to a destination size: FILL takes the larger of the two side
 * ratios so the target is covered, FIT the smaller so the image lies within it.
 */
object ScaleCalculator {
    fun scaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthScale = dstWidth.toDouble() / srcWidth
        val heightScale = dstHeight.toDouble() / srcHeight
        return when (scale) {
            Scale.FILL -> Math.max(widthScale, heightScale)
            Scale.FIT -> Math.min(widthScale, heightScale)
        }
    }
}
