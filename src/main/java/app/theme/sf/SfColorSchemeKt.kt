/*
 * Publishes the active SfColorScheme through a composition local and lets a ContrastColor look up
 * its Color there. It also builds a scheme from an SfColorSpec for light or dark mode. A built
 * scheme reaches ContrastColor.getColor only through LocalSfColorScheme.
 */
package app.theme.sf

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * DefaultColorSchemeFactory serves as the default factory, so a lookup with no provider above it
 * sees the all-Unspecified scheme. Because the local is static, a new provided value recomposes
 * the whole subtree under the provider.
 */
val LocalSfColorScheme = staticCompositionLocalOf(DefaultColorSchemeFactory)

@Composable
fun ContrastColor.getColor(): Color {
    return LocalSfColorScheme.current.getColor(this)
}


/**
 * Both branches pass values by position in SfColorScheme's constructor order, so the order of the
 * arguments decides each role.
 */
fun SfColorSpec.buildColorScheme(isDark: Boolean): SfColorScheme {
    // In the light branch, every role copies the spec except feedbackWarningColor, which is always
    // the constant 0xFF8C4B02 whatever the spec holds.
    return when(isDark) {
        // Dark mode derives only the brand colors from the spec; all other colors are fixed.
        true -> SfColorScheme(
            Color(0xFF1E1E1EL).value.toLong(),
            w5_2.a(0.9f, Color(brandPrimaryColor).value.toLong()),
            w5_2.a(0.9f, Color(brandSecondaryColor).value.toLong()),
            Color(0xFF1E1E1EL).value.toLong(),
            Color(0xFFFFFFFFL).value.toLong(),
            Color(0xFF5C5C5CL).value.toLong(),
            Color(0xFF444444L).value.toLong(),
            Color(0xFFAEAEAEL).value.toLong(),
            Color(0xFFA0A0A0L).value.toLong(),
            Color(0xFFFE7765L).value.toLong(),
            Color(0xFF45C65AL).value.toLong(),
            Color(0xFFFE9339L).value.toLong(),
            Color(0xFFFFFFFFL).value.toLong(),
            Color(0xFF1E1E1EL).value.toLong(),
            Color(0xFFFFFFFFL).value.toLong(),
        )
        else -> SfColorScheme(
            Color(brandInvertedColor).value.toLong(),
            Color(brandPrimaryColor).value.toLong(),
            Color(brandSecondaryColor).value.toLong(),
            Color(contrastInvertedColor).value.toLong(),
            Color(contrastPrimaryColor).value.toLong(),
            Color(contrastQuaternaryColor).value.toLong(),
            Color(contrastQuinaryColor).value.toLong(),
            Color(contrastSecondaryColor).value.toLong(),
            Color(contrastTertiaryColor).value.toLong(),
            Color(feedbackPrimaryColor).value.toLong(),
            Color(feedbackSecondaryColor).value.toLong(),
            Color(0xFF8C4B02L).value.toLong(),
            Color(feedbackSelectedColor).value.toLong(),
            Color(navbarColor).value.toLong(),
            Color(navbarInvertedColor).value.toLong(),
        )
    }


}
