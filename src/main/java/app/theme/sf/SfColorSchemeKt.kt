package app.theme.sf

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import androidx.compose.runtime.staticCompositionLocalOf
import app.encoders.k6_2

/**
 * Consumers outside any provider get the scheme built by DefaultColorSchemeFactory.
 */
val LocalSfColorScheme = staticCompositionLocalOf(DefaultColorSchemeFactory)

@Composable
fun ContrastColor.getColor(): Color {
    return LocalSfColorScheme.current.getColor(this)
}


/**
 * In light mode every slot comes from the spec except feedbackWarningColor, which stays fixed at
 * 0xFF8C4B02 in both modes.
 */
fun SfColorSpec.buildColorScheme(isDark: Boolean): SfColorScheme {
    return when(isDark) {
        // Dark mode derives only the brand colors from the spec; all other colors are fixed.
        true -> SfColorScheme(
            k6_2.d(0xFF1E1E1EL),
            w5_2.a(0.9f, k6_2.b(brandPrimaryColor)),
            w5_2.a(0.9f, k6_2.b(brandSecondaryColor)),
            k6_2.d(0xFF1E1E1EL),
            k6_2.d(0xFFFFFFFFL),
            k6_2.d(0xFF5C5C5CL),
            k6_2.d(0xFF444444L),
            k6_2.d(0xFFAEAEAEL),
            k6_2.d(0xFFA0A0A0L),
            k6_2.d(0xFFFE7765L),
            k6_2.d(0xFF45C65AL),
            k6_2.d(0xFFFE9339L),
            k6_2.d(0xFFFFFFFFL),
            k6_2.d(0xFF1E1E1EL),
            k6_2.d(0xFFFFFFFFL),
        )
        else -> SfColorScheme(
            k6_2.b(brandInvertedColor),
            k6_2.b(brandPrimaryColor),
            k6_2.b(brandSecondaryColor),
            k6_2.b(contrastInvertedColor),
            k6_2.b(contrastPrimaryColor),
            k6_2.b(contrastQuaternaryColor),
            k6_2.b(contrastQuinaryColor),
            k6_2.b(contrastSecondaryColor),
            k6_2.b(contrastTertiaryColor),
            k6_2.b(feedbackPrimaryColor),
            k6_2.b(feedbackSecondaryColor),
            k6_2.d(0xFF8C4B02L),
            k6_2.b(feedbackSelectedColor),
            k6_2.b(navbarColor),
            k6_2.b(navbarInvertedColor),
        )
    }


}
