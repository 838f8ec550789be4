/*
 * Converts a packed color from a source to a target space through XYZ. The source yields x, y and
 * z, an optional per-channel scale is applied, and connector converts the result into targetSpace.
 * The three-argument constructor adapts RGB spaces to the reference white point and picks the
 * scale from the render intent.
 */
package app.colorspace

import app.colormath.ColorMath
import app.graphics.PackedColor

open class ColorSpaceConnector(
    val targetSpace: ColorSpace,
    val sourceSpace: ColorSpace,
    val connector: ColorSpace,
    val scale: FloatArray?
) {
    /**
     * Argument order differs from the primary constructor: target comes first, then the adapted
     * source, then the adapted target, which becomes connector.
     */
    constructor(source: ColorSpace, target: ColorSpace, intent: Int) : this(
        target,
        adaptIfNeeded(source),
        adaptIfNeeded(target),
        scaleFor(source, target, intent)
    )

    open fun transform(color: Long): Long {
        val red = PackedColor.red(color)
        val green = PackedColor.green(color)
        val blue = PackedColor.blue(color)
        val alpha = PackedColor.alpha(color)

        // x and y come packed into one long, z is queried separately
        val xy = sourceSpace.toXyz(red, green, blue)
        // Example: for xy = 0x3F800000_3F000000, x is 1.0 and y is 0.5.
        var x = Float.fromBits((xy shr 32).toInt())
        var y = Float.fromBits((xy and 0xffffffffL).toInt())
        var z = sourceSpace.fromXyz(red, green, blue)

        scale?.let {
            x *= it[0]
            y *= it[1]
            z *= it[2]
        }

        return connector.convert(x, y, z, alpha, targetSpace)
    }

    companion object {
        private fun adaptIfNeeded(cs: ColorSpace): ColorSpace {
            val shouldAdapt = ColorSpaceIds.modelEquals(cs.model, ColorSpaceIds.RGB)

            return if (shouldAdapt) {
                ColorMath.adapt(cs, ColorSpaceRegistry.REFERENCE_WHITE_POINT)
            } else {
                cs
            }
        }

        /**
         * Returns null unless the intent is ABSOLUTE and exactly one side is RGB. Otherwise each
         * factor is source white over target white, using the RGB space's own white point on its
         * side and the reference white on the other. Example: RGB white (0.9, 1.0, 1.2) over
         * reference (1.0, 1.0, 0.8) gives (0.9, 1.0, 1.5).
         */
        private fun scaleFor(source: ColorSpace, target: ColorSpace, intent: Int): FloatArray? {
            if (intent != RenderIntent.ABSOLUTE) {
                return null
            }

            val sourceModel = source.model
            val targetModel = target.model
            val isSourceRgb = ColorSpaceIds.modelEquals(sourceModel, ColorSpaceIds.RGB)
            val isTargetRgb = ColorSpaceIds.modelEquals(targetModel, ColorSpaceIds.RGB)

            // a scale is only needed when exactly one side is RGB
            if ((isSourceRgb && isTargetRgb) || (!isSourceRgb && !isTargetRgb)) {
                return null
            }

            val rgbColorSpace = (if (isSourceRgb) source else target) as RgbColorSpace
            val whitePoint = rgbColorSpace.whitePoint

            val sourceWhitePoint = if (isSourceRgb) {
                whitePoint.toXyz()
            } else {
                ColorSpaceRegistry.REFERENCE_WHITE_XYZ
            }

            val targetWhitePoint = if (isTargetRgb) {
                whitePoint.toXyz()
            } else {
                ColorSpaceRegistry.REFERENCE_WHITE_XYZ
            }

            return floatArrayOf(
                sourceWhitePoint[0] / targetWhitePoint[0],
                sourceWhitePoint[1] / targetWhitePoint[1],
                sourceWhitePoint[2] / targetWhitePoint[2]
            )
        }
    }
}
