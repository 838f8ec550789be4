/*
 * Lets composables call CardSurfaceColor() to read the theme's card surface color.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.tokens.AppTheme

object CardSurfaceColor {
    @Composable
    operator fun invoke(): Color {
        val colors = AppTheme.colors
        return colors.cardSurface
    }
}
