/*
 * Builds a color scheme in which all fifteen roles hold the packed bits of Color.Unspecified,
 * stored as a Long through Color.value and toLong. SfColorScheme.getColor reverses this with
 * toULong, so any role looked up in this scheme gives back Color.Unspecified.
 */
package app.theme.sf

import androidx.compose.ui.graphics.Color

/**
 * Supplies the fallback scheme when no provider overrides the scheme; every slot holds the same
 * Color.Unspecified value, so no role is distinguishable.
 */
object DefaultColorSchemeFactory : () -> SfColorScheme {
    override fun invoke(): SfColorScheme {
        // A new instance is made on each call, so two results are never identical. They still
        // compare equal, because SfColorScheme.equals compares the field values.
        return SfColorScheme(
            brandInvertedColor = Color.Unspecified.value.toLong(),
            brandPrimaryColor = Color.Unspecified.value.toLong(),
            brandSecondaryColor = Color.Unspecified.value.toLong(),
            contrastInvertedColor = Color.Unspecified.value.toLong(),
            contrastPrimaryColor = Color.Unspecified.value.toLong(),
            contrastQuaternaryColor = Color.Unspecified.value.toLong(),
            contrastQuinaryColor = Color.Unspecified.value.toLong(),
            contrastSecondaryColor = Color.Unspecified.value.toLong(),
            contrastTertiaryColor = Color.Unspecified.value.toLong(),
            feedbackPrimaryColor = Color.Unspecified.value.toLong(),
            feedbackSecondaryColor = Color.Unspecified.value.toLong(),
            feedbackWarningColor = Color.Unspecified.value.toLong(),
            feedbackSelectedColor = Color.Unspecified.value.toLong(),
            navbarColor = Color.Unspecified.value.toLong(),
            navbarInvertedColor = Color.Unspecified.value.toLong()
        )
    }
}
