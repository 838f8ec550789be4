package app.encoders

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Shadow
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
        textAlign = textAlign(textAlign) ?: TextAlign.Unspecified,
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else textUnit(lineHeight)
    )

    /**
     * A copy of [base] with the given values. In [defaults], bit 0 keeps the base color, bit 1
     * the font size, bit 2 the weight, bit 3 the family, bit 4 the letter spacing, bit 5 the
     * alignment, bit 6 the line height, bit 7 the decoration and bit 8 the shadow.
     */
    @JvmStatic
    fun copy(
        base: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        defaults: Int
    ): TextStyle = base.copy(
        color = if (defaults and 0x1 != 0) base.color else Color(color.toULong()),
        fontSize = if (defaults and 0x2 != 0) base.fontSize else textUnit(fontSize),
        fontWeight = if (defaults and 0x4 != 0) base.fontWeight else fontWeight,
        fontFamily = if (defaults and 0x8 != 0) base.fontFamily else fontFamily,
        letterSpacing = if (defaults and 0x10 != 0) base.letterSpacing else textUnit(letterSpacing),
        textAlign = if (defaults and 0x20 != 0) base.textAlign else textAlign(textAlign) ?: base.textAlign,
        lineHeight = if (defaults and 0x40 != 0) base.lineHeight else textUnit(lineHeight),
        textDecoration = if (defaults and 0x80 != 0) base.textDecoration else textDecoration,
        shadow = if (defaults and 0x100 != 0) base.shadow else shadow
    )

    /** The alignment numbered [value] from 1 in [TextAlign.values]; null for any other number. */
    private fun textAlign(value: Int): TextAlign? = TextAlign.values().getOrNull(value - 1)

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
