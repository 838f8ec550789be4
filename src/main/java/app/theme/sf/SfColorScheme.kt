/*
 * Holds one color per named role as a Long carrying the bits of a Compose Color.value, and turns a
 * ContrastColor role back into a Color on request. Producers store Color(...).value.toLong(), and
 * getColor and toString undo that with toULong and the Color value constructor, giving a
 * bit-for-bit round trip. equals, hashCode and toString are written out by hand over the same
 * fifteen fields. Adding a role therefore means changing the constructor, getColor and all three
 * of them together.
 */
package app.theme.sf

import androidx.compose.ui.graphics.Color

/**
 * Every field is a packed Color value, not an ARGB number, so an ARGB literal passed straight in
 * would not read back as that color. Callers pass arguments by position, so this parameter order
 * decides which role each argument fills.
 */
class SfColorScheme(
    val brandInvertedColor: Long,
    val brandPrimaryColor: Long,
    val brandSecondaryColor: Long,
    val contrastInvertedColor: Long,
    val contrastPrimaryColor: Long,
    val contrastQuaternaryColor: Long,
    val contrastQuinaryColor: Long,
    val contrastSecondaryColor: Long,
    val contrastTertiaryColor: Long,
    val feedbackPrimaryColor: Long,
    val feedbackSecondaryColor: Long,
    val feedbackWarningColor: Long,
    val feedbackSelectedColor: Long,
    val navbarColor: Long,
    val navbarInvertedColor: Long
) {
    /**
     * Picks the role's field and rebuilds the Color from its bits. For example, a scheme given
     * Color(0xFF45C65AL).value.toLong() as feedbackSecondaryColor returns that same Color for
     * ContrastColor.FeedbackSecondary.
     */
    fun getColor(sfColor: ContrastColor): Color {
        // The when has no else branch, so it compiles only while it covers every ContrastColor
        // case. A new case needs its own field and its own branch here.
        return Color(when(sfColor) {
            ContrastColor.BrandPrimary -> brandPrimaryColor
            ContrastColor.BrandSecondary -> brandSecondaryColor
            ContrastColor.BrandInverted -> brandInvertedColor
            ContrastColor.ContrastPrimary -> contrastPrimaryColor
            ContrastColor.ContrastSecondary -> contrastSecondaryColor
            ContrastColor.ContrastTertiary -> contrastTertiaryColor
            ContrastColor.ContrastQuaternary -> contrastQuaternaryColor
            ContrastColor.ContrastQuinary -> contrastQuinaryColor
            ContrastColor.ContrastInverted -> contrastInvertedColor
            ContrastColor.FeedbackPrimary -> feedbackPrimaryColor
            ContrastColor.FeedbackSecondary -> feedbackSecondaryColor
            ContrastColor.FeedbackWarning -> feedbackWarningColor
            ContrastColor.FeedbackSelected -> feedbackSelectedColor
            ContrastColor.Navbar -> navbarColor
            ContrastColor.NavbarInverted -> navbarInvertedColor
        }.toULong())
    }

    /**
     * Two separate instances holding the same fifteen packed values are equal, as happens with two
     * results of DefaultColorSchemeFactory.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type returns false here.
        if (other !is SfColorScheme) return false

        if (brandInvertedColor != other.brandInvertedColor) return false
        if (brandPrimaryColor != other.brandPrimaryColor) return false
        if (brandSecondaryColor != other.brandSecondaryColor) return false
        if (contrastInvertedColor != other.contrastInvertedColor) return false
        if (contrastPrimaryColor != other.contrastPrimaryColor) return false
        if (contrastQuaternaryColor != other.contrastQuaternaryColor) return false
        if (contrastQuinaryColor != other.contrastQuinaryColor) return false
        if (contrastSecondaryColor != other.contrastSecondaryColor) return false
        if (contrastTertiaryColor != other.contrastTertiaryColor) return false
        if (feedbackPrimaryColor != other.feedbackPrimaryColor) return false
        if (feedbackSecondaryColor != other.feedbackSecondaryColor) return false
        if (feedbackWarningColor != other.feedbackWarningColor) return false
        if (feedbackSelectedColor != other.feedbackSelectedColor) return false
        if (navbarColor != other.navbarColor) return false
        if (navbarInvertedColor != other.navbarInvertedColor) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals, multiplying by 31 at each step, so
     * equal schemes hash equally. For example, schemes that differ only in navbarInvertedColor, 1L
     * versus 2L, hash to 31 * r + 1 and 31 * r + 2 for the same prefix r.
     */
    override fun hashCode(): Int {
        var result = brandInvertedColor.hashCode()
        result = 31 * result + brandPrimaryColor.hashCode()
        result = 31 * result + brandSecondaryColor.hashCode()
        result = 31 * result + contrastInvertedColor.hashCode()
        result = 31 * result + contrastPrimaryColor.hashCode()
        result = 31 * result + contrastQuaternaryColor.hashCode()
        result = 31 * result + contrastQuinaryColor.hashCode()
        result = 31 * result + contrastSecondaryColor.hashCode()
        result = 31 * result + contrastTertiaryColor.hashCode()
        result = 31 * result + feedbackPrimaryColor.hashCode()
        result = 31 * result + feedbackSecondaryColor.hashCode()
        result = 31 * result + feedbackWarningColor.hashCode()
        result = 31 * result + feedbackSelectedColor.hashCode()
        result = 31 * result + navbarColor.hashCode()
        result = 31 * result + navbarInvertedColor.hashCode()
        return result
    }

    /**
     * Each color is formatted through Color's toString instead of printing the raw Long.
     */
    override fun toString(): String {
        // toULong reinterprets the stored bits without changing them, so each entry prints exactly
        // the Color that getColor returns for that role.
        return "SfColorScheme(" +
                "brandInvertedColor=${Color(brandInvertedColor.toULong())}, " +
                "brandPrimaryColor=${Color(brandPrimaryColor.toULong())}, " +
                "brandSecondaryColor=${Color(brandSecondaryColor.toULong())}, " +
                "contrastInvertedColor=${Color(contrastInvertedColor.toULong())}, " +
                "contrastPrimaryColor=${Color(contrastPrimaryColor.toULong())}, " +
                "contrastQuaternaryColor=${Color(contrastQuaternaryColor.toULong())}, " +
                "contrastQuinaryColor=${Color(contrastQuinaryColor.toULong())}, " +
                "contrastSecondaryColor=${Color(contrastSecondaryColor.toULong())}, " +
                "contrastTertiaryColor=${Color(contrastTertiaryColor.toULong())}, " +
                "feedbackPrimaryColor=${Color(feedbackPrimaryColor.toULong())}, " +
                "feedbackSecondaryColor=${Color(feedbackSecondaryColor.toULong())}, " +
                "feedbackWarningColor=${Color(feedbackWarningColor.toULong())}, " +
                "feedbackSelectedColor=${Color(feedbackSelectedColor.toULong())}, " +
                "navbarColor=${Color(navbarColor.toULong())}, " +
                "navbarInvertedColor=${Color(navbarInvertedColor.toULong())}" +
                ")"
    }
}
