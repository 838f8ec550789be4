package app.theme.sf

import app.compose.ShapeTokens

/**
 * Every instance is built from the same ShapeTokens corners, so all instances compare equal.
 */
class SfShapes {
    val small: Q.g_2 = Q.h_2.a(ShapeTokens.cornerSmall)
    val medium: Q.g_2 = Q.h_2.a(ShapeTokens.cornerMedium)
    val large: Q.g_2 = Q.h_2.a(ShapeTokens.cornerLarge)
    val xLarge: Q.g_2 = Q.h_2.a(ShapeTokens.cornerXLarge)
    val pill: Q.g_2 = Q.h_2.a(ShapeTokens.cornerPill)
    val none: Q.g_2 = Q.h_2.a(ShapeTokens.cornerNone)

    /**
     * Equality depends on Q.g_2 equals; if that type uses identity, two instances would differ.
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
     * Same field order as equals so equal instances produce equal hashes.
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
