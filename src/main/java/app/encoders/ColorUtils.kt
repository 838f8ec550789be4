package app.encoders

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Makes packed color values (the same packing as Compose's Color, held as Long) and turns them
 * back into ARGB ints.
 */
object ColorUtils {

    /** Packs a 0xAARRGGBB value. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** Packs 0..255 channels, alpha last. */
    @JvmStatic
    fun fromRgba(red: Int, green: Int, blue: Int, alpha: Int): Long =
        Color(red, green, blue, alpha).value.toLong()

    @JvmStatic
    fun color(argb: Long): Long = fromArgb(argb)

    @JvmStatic
    fun toColor(argb: Long): Long = fromArgb(argb)

    /** Parses "#RRGGBB" or "#AARRGGBB". */
    @JvmStatic
    fun parseColor(text: String): Long = fromArgb(android.graphics.Color.parseColor(text))

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    fun toArgb(color: Color): Int = color.toArgb()

    @JvmStatic
    fun toColorInt(color: Long): Int = toArgb(color)
}
