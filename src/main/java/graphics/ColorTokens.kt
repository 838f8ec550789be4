package graphics

import androidx.compose.ui.graphics.Color

/**
 * Holds one packed color value (the same packing as Compose's Color). The companion gives the
 * shared color tokens: the packed ones as Long, the ones handed straight to Compose as Color.
 */
class ColorTokens(@JvmField val value: Long) {

    companion object {
        @JvmField
        val unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val black: Long = Color.Black.value.toLong()

        /** Status bar color once a sheet is gone: plain black. */
        @JvmField
        val defaultColor: Long = Color.Black.value.toLong()

        /** Tint of glyph icons drawn on a colored background. */
        @JvmField
        val default: Long = Color.White.value.toLong()

        /** Status bar color restored when a modal closes: plain black. */
        @JvmField
        val statusBar: Long = Color.Black.value.toLong()

        /** Background of a container that names no color of its own. */
        @JvmField
        val neutral: Long = Color(0xFFF3F3F3).value.toLong()

        /** Fill of vector icon paths. */
        @JvmField
        val defaultFill: Long = Color.Black.value.toLong()

        val surface: Color = Color.White

        val sheetBackground: Color = Color.White

        val buttonContent: Color = Color.White

        val containerBackground: Color = Color.White

        val confirmButtonText: Color = Color.White

        val linkColor: Color = Color(0xFF0176D3)

        /** Wraps a Compose Color. */
        operator fun invoke(color: Color): ColorTokens = ColorTokens(color.value.toLong())

        /** The color with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
