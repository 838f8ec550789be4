/*
 * Defines eleven fixed text styles from 20.sp down to 10.sp. Most sizes pair a semibold or medium
 * style with a normal one, and the 10.sp style stands alone. No constructor parameters exist, so
 * every instance holds identical values and compares equal through TextStyle equality. equals,
 * hashCode and toString walk the eleven fields in declaration order.
 */
package app.theme.sf

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Each style sets font size, font weight and line height; all other attributes keep their defaults.
class SfTypography {
    /**
     * The semibold and regular variant of each size differ only in weight, FontWeight.SemiBold versus FontWeight.Normal;
     * size and line height match.
     */
    val sectionSemiBold: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 23.44.sp)

    /**
     * For section and title, line height is about 1.172 times the font size: 23.44 / 20 = 1.172
     * and 21.09 / 18 ≈ 1.172.
     */
    val section: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 23.44.sp)

    val titleSemiBold: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.09.sp)

    val title: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 21.09.sp)

    /**
     * From body down, line heights are whole values (Int.sp) rather than fractional (Double.sp).
     */
    val bodySemiBold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)

    /**
     * Body uses a line-height ratio of 22 / 16 = 1.375, looser than section and title.
     */
    val body: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)

    val labelSemiBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.sp)

    /**
     * Label uses 18 / 14 ≈ 1.286, and the caption and small styles below keep this same 18.sp line
     * height.
     */
    val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)

    /**
     * The only style using weight FontWeight.Medium.
     */
    val captionMedium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp)

    /**
     * Caption keeps label's 18.sp line height with a 12.sp font, a ratio of 1.5.
     */
    val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)

    /**
     * Small has no semibold or medium partner, and its 18.sp line height on 10.sp text gives 1.8,
     * the largest ratio here.
     */
    val small: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)



    /**
     * Compares the eleven styles in declaration order and returns false at the first style whose
     * TextStyle is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SfTypography) return false

        if (sectionSemiBold != other.sectionSemiBold) return false
        if (section != other.section) return false
        if (titleSemiBold != other.titleSemiBold) return false
        if (title != other.title) return false
        if (bodySemiBold != other.bodySemiBold) return false
        if (body != other.body) return false
        if (labelSemiBold != other.labelSemiBold) return false
        if (label != other.label) return false
        if (captionMedium != other.captionMedium) return false
        if (caption != other.caption) return false
        if (small != other.small) return false

        return true
    }

    /**
     * Mixes the same eleven fields in the same order as equals, multiplying by 31 at each step, so
     * equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = sectionSemiBold.hashCode()
        result = 31 * result + section.hashCode()
        result = 31 * result + titleSemiBold.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + bodySemiBold.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + labelSemiBold.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + captionMedium.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + small.hashCode()
        return result
    }

    /**
     * Prints each style through TextStyle's own toString, in declaration order.
     */
    override fun toString(): String {
        return "SfTypography(" +
            "sectionSemiBold=$sectionSemiBold, " +
            "section=$section, " +
            "titleSemiBold=$titleSemiBold, " +
            "title=$title, " +
            "bodySemiBold=$bodySemiBold, " +
            "body=$body, " +
            "labelSemiBold=$labelSemiBold, " +
            "label=$label, " +
            "captionMedium=$captionMedium, " +
            "caption=$caption, " +
            "small=$small" +
        ")"
    }
}
