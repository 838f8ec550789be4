/*
 * A width and height pair of coil dimensions with value equality and a readable string form.
 * ORIGINAL has both sides undefined.
 */
package app.size

import coil.size.Dimension

class Size(val width: Dimension, val height: Dimension) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The 31 multiplier makes swapped width and height usually hash differently.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
