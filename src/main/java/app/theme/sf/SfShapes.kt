/*
 * Groups six rounded-corner shapes, each built when an SfShapes is constructed from the matching
 * ShapeTokens corner value. The class has hand-written equals, hashCode and toString over those
 * six fields.
 */
package app.theme.sf

import app.compose.ShapeTokens
import androidx.compose.foundation.shape.RoundedCornerShape

class SfShapes {
    /**
     * Each instance allocates its own six shapes, and nothing is cached or shared between
     * instances.
     */
    val small: RoundedCornerShape = RoundedCornerShape(ShapeTokens.cornerSmall)
    val medium: RoundedCornerShape = RoundedCornerShape(ShapeTokens.cornerMedium)
    val large: RoundedCornerShape = RoundedCornerShape(ShapeTokens.cornerLarge)
    val xLarge: RoundedCornerShape = RoundedCornerShape(ShapeTokens.cornerXLarge)
    val pill: RoundedCornerShape = RoundedCornerShape(ShapeTokens.cornerPill)
    val none: RoundedCornerShape = RoundedCornerShape(ShapeTokens.cornerNone)

    /**
     * Equality depends on RoundedCornerShape equals; if that type uses identity, two instances would differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SfShapes) return false

        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (xLarge != other.xLarge) return false
        if (pill != other.pill) return false
        if (none != other.none) return false

        return true
    }

    /**
     * Combines the same six fields in the same order as equals, multiplying by 31 at each step, so
     * equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + xLarge.hashCode()
        result = 31 * result + pill.hashCode()
        result = 31 * result + none.hashCode()
        return result
    }

    /**
     * Prints each shape through its own toString, in declaration order.
     */
    override fun toString(): String {
        return "SfShapes(" +
                "small=$small, " +
                "medium=$medium, " +
                "large=$large, " +
                "xLarge=$xLarge, " +
                "pill=$pill, " +
                "none=$none" +
            ")"
    }
}
