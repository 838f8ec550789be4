package app.encoders

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Builds text styles from Java: colors and text sizes come packed as longs (see [ColorUtils] and
 * [ColorUtils2]). In [defaults], bit 0 leaves the color unset, bit 1 the font size, bit 2 the
 * weight and bit 7 the letter spacing; a line height of 0 is unset.
 */
object TextStyleFactory {

    @JvmStatic
    fun create(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        fontFamily: FontFamily?,
        textAlign: Int,
        lineHeight: Long,
        defaults: Int
    ): TextStyle = TextStyle(
        color = if (defaults and 0x1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 0x2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults and 0x4 != 0) null else fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else textUnit(lineHeight)
    )

    /** Unpacks a size made by [ColorUtils2.pack]. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed ushr 32) {
            1L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
            2L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
