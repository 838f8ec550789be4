/*
 * Fourteen color properties of a theme, grouped as brand, contrast, navbar and feedback colors,
 * each a packed ARGB color int.
 */
package com.salesforce.mobileui.core.designsystem.theme

import androidx.annotation.ColorInt

/**
 * Brand, contrast, navbar and feedback colors of a theme.
 */
public interface ThemeObject {
    @get:ColorInt
    public val brandPrimaryColor: Int

    @get:ColorInt
    public val brandInvertedColor: Int

    @get:ColorInt
    public val brandSecondaryColor: Int

    @get:ColorInt
    public val contrastPrimaryColor: Int

    @get:ColorInt
    public val contrastInvertedColor: Int

    @get:ColorInt
    public val contrastSecondaryColor: Int

    @get:ColorInt
    public val contrastTertiaryColor: Int

    @get:ColorInt
    public val contrastQuaternaryColor: Int

    @get:ColorInt
    public val contrastQuinaryColor: Int

    @get:ColorInt
    public val navbarColor: Int

    @get:ColorInt
    public val navbarInvertedColor: Int

    @get:ColorInt
    public val feedbackSelectedColor: Int

    @get:ColorInt
    public val feedbackPrimaryColor: Int

    @get:ColorInt
    public val feedbackSecondaryColor: Int
}
