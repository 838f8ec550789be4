/*
 * Converts packed colors directly between two RGB spaces, replacing the base XYZ path. Each
 * channel is decoded with the source's decode, multiplied by a 3×3 matrix fixed at construction,
 * then encoded with the destination's encode. The result is repacked with the original alpha. The
 * base class gets the target as both targetSpace and connector, with no scale.
 */
package app.colorspace

import app.colormath.ColorMath
import app.encoders.ColorUtils
import app.graphics.PackedColor

class RgbConnector(
    source: RgbColorSpace,
    target: RgbColorSpace
) : ColorSpaceConnector(target, source, target, null) {

    val source: RgbColorSpace = source
    val destination: RgbColorSpace = target
    val matrix: FloatArray = buildMatrix(source, target)

    override fun transform(color: Long): Long {
        var red = PackedColor.red(color)
        var green = PackedColor.green(color)
        var blue = PackedColor.blue(color)
        val alpha = PackedColor.alpha(color)

        val decode = source.decode
        red = decode.invoke(red.toDouble()).toFloat()
        green = decode.invoke(green.toDouble()).toFloat()
        blue = decode.invoke(blue.toDouble()).toFloat()

        val m = matrix
        // The matrix is stored column by column, so m[0..2] is the first column. With the identity
        // matrix, rr, gg and bb equal the decoded inputs.
        val rr = m[0] * red + m[3] * green + m[6] * blue
        val gg = m[1] * red + m[4] * green + m[7] * blue
        val bb = m[2] * red + m[5] * green + m[8] * blue

        val encode = destination.encode
        red = encode.invoke(rr.toDouble()).toFloat()
        green = encode.invoke(gg.toDouble()).toFloat()
        blue = encode.invoke(bb.toDouble()).toFloat()

        return ColorUtils.packColor(red, green, blue, alpha, destination)
    }

    private companion object {
        /**
         * With equal white points, the matrix is the destination's inverse transform times the
         * source transform. Otherwise each side whose white point differs from the reference is
         * adapted to it, so both transforms meet in reference-white XYZ.
         */
        private fun buildMatrix(source: RgbColorSpace, destination: RgbColorSpace): FloatArray {
            val destinationWhitePoint = destination.whitePoint
            val sourceWhitePoint = source.whitePoint

            var sourceTransform = source.transform
            var destinationInverse = destination.inverseTransform

            if (ColorMath.whitePointsEqual(sourceWhitePoint, destinationWhitePoint)) {
                return ColorMath.multiply3x3(destinationInverse, sourceTransform)
            }

            val xyz = sourceWhitePoint.toXyz()
            val destinationWhite = destination.whitePoint
            val xyz1 = destinationWhite.toXyz()
            val reference = ColorSpaceRegistry.REFERENCE_WHITE_POINT

            // bring both sides to the reference white point first
            if (!ColorMath.whitePointsEqual(sourceWhitePoint, reference)) {
                // Passes a copy of the shared reference XYZ, so chromaticAdaptation receives a
                // copy rather than the registry's own array.
                val referenceXyz = ColorSpaceRegistry.REFERENCE_WHITE_XYZ.copyOf()
                sourceTransform = ColorMath.multiply3x3(
                    ColorMath.chromaticAdaptation(Adaptation.DEFAULT.matrix, xyz, referenceXyz),
                    sourceTransform
                )
            }
            if (!ColorMath.whitePointsEqual(destinationWhite, reference)) {
                val referenceXyz = ColorSpaceRegistry.REFERENCE_WHITE_XYZ.copyOf()
                destinationInverse = ColorMath.inverse3x3(
                    ColorMath.multiply3x3(
                        ColorMath.chromaticAdaptation(Adaptation.DEFAULT.matrix, xyz1, referenceXyz),
                        destination.transform
                    )
                )
            }

            // this connector always runs with intent 0
            return ColorMath.multiply3x3(
                destinationInverse,
                if (RenderIntent.ABSOLUTE == 0) {
                    // Each factor is source white XYZ over destination white XYZ. For example,
                    // (0.9, 1.0, 1.2) over (1.0, 1.0, 0.8) gives (0.9, 1.0, 1.5).
                    val diagonal = floatArrayOf(xyz[0] / xyz1[0], xyz[1] / xyz1[1], xyz[2] / xyz1[2])
                    ColorMath.multiplyDiagonal(diagonal, sourceTransform)
                } else {
                    sourceTransform
                }
            )
        }
    }
}
