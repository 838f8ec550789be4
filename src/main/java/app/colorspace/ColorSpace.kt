/*
 * Abstract base for color spaces identified by an id, a name and a model value. Construction
 * validates the name and id, and subclasses supply component ranges and XYZ conversions. Equality
 * and hashing use the same three fields.
 */
package app.colorspace

abstract class ColorSpace(
    val id: Int,
    val name: String,
    val model: Long,
) {
    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException(
                "The name of a color space cannot be null and must contain " +
                    "at least 1 character"
            )
        }
        // Accepts -1 through 63 inclusive, so 64 or -2 throws.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open fun isWideGamut(): Boolean = false

    /**
     * ColorSpaceConnector reads the returned long as two float bit patterns, x in the high 32 bits
     * and y in the low, and takes z from fromXyz.
     */
    abstract fun toXyz(v: Float, v1: Float, v2: Float): Long
    abstract fun fromXyz(x: Float, y: Float, z: Float): Float

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        if (id != other.id) return false
        if (name != other.name) return false
        if (!ColorSpaceIds.modelEquals(model, other.model)) return false

        return true
    }

    abstract fun convert(
        r: Float, g: Float, b: Float, alpha: Float, dest: ColorSpace
    ): Long

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String {
        return "$name (id=$id, model=${ColorSpaceIds.modelName(model)})"
    }
}
