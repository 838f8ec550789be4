package app.colorspace

/**
 * The color models a [ColorSpace] holds in [ColorSpace.model]: the number of components in the
 * high 32 bits and the model id in the low 32.
 */
object ColorSpaceIds {
    const val RGB: Long = (3L shl 32) or 0L
    private const val XYZ: Long = (3L shl 32) or 1L
    private const val LAB: Long = (3L shl 32) or 2L
    private const val CMYK: Long = (4L shl 32) or 3L

    fun modelEquals(model: Long, other: Long): Boolean = model == other

    fun modelName(model: Long): String = when (model) {
        RGB -> "Rgb"
        XYZ -> "Xyz"
        LAB -> "Lab"
        CMYK -> "Cmyk"
        else -> "Unknown"
    }
}
