package app.theme.sf

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import androidx.compose.runtime.staticCompositionLocalOf
import app.encoders.k6_2

/**
 * Consumers outside any provider get the scheme built by DefaultColorSchemeFactory.
 */
val LocalSfColorScheme = staticCompositionLocalOf(DefaultColorSchemeFactory)

@Composable
fun ContrastColor.getColor(): Long {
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
            w5_2.a(0.9f, k6_2.b(brandPrimary)),
            w5_2.a(0.9f, k6_2.b(brandSecondary)),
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
            k6_2.b(brandInverted),
            k6_2.b(brandPrimary),
            k6_2.b(brandSecondary),
            k6_2.b(contrastInverted),
            k6_2.b(contrastPrimary),
            k6_2.b(contrastQuaternary),
            k6_2.b(contrastQuinary),
            k6_2.b(contrastSecondary),
            k6_2.b(contrastTertiary),
            k6_2.b(feedbackPrimary),
            k6_2.b(feedbackSecondary),
            k6_2.d(0xFF8C4B02L),
            k6_2.b(feedbackSelected),
            k6_2.b(navbar),
            k6_2.b(navbarInverted),
        )
    }


}
