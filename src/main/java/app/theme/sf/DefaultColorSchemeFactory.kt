package app.theme.sf

import z0.E_2

/**
 * Supplies the fallback scheme when no provider overrides the scheme; every slot holds the same
 * E_2.h value, so no role is distinguishable.
 */
object DefaultColorSchemeFactory : () -> SfColorScheme {
    override fun invoke(): SfColorScheme {
        return SfColorScheme(
            brandInvertedColor = E_2.h,
            brandPrimaryColor = E_2.h,
            brandSecondaryColor = E_2.h,
            contrastInvertedColor = E_2.h,
            contrastPrimaryColor = E_2.h,
            contrastQuaternaryColor = E_2.h,
            contrastQuinaryColor = E_2.h,
            contrastSecondaryColor = E_2.h,
            contrastTertiaryColor = E_2.h,
            feedbackPrimaryColor = E_2.h,
            feedbackSecondaryColor = E_2.h,
            feedbackWarningColor = E_2.h,
            feedbackSelectedColor = E_2.h,
            navbarColor = E_2.h,
            navbarInvertedColor = E_2.h
        )
    }
}
