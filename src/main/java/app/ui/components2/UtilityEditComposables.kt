/*
 * Exposes a composable that draws the utility edit glyph at small icon size, tinted with the
 * theme's default icon colour. The private lambda is created once and shared through
 * utilityEditContent.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.tokens.AppTheme
import app.ui.components.Icon
import icons.glyph.UtilityIcon

internal object UtilityEditComposables {
    val utilityEditContent: @Composable () -> Unit = UtilityEditContentLambda
}

private val UtilityEditContentLambda: @Composable () -> Unit = {
    val tint: Color = AppTheme.colors.iconDefault

    Icon(
        icon = UtilityIcon.UtilityEdit,
        size = AppTheme.dimensions.sizes.iconSmall,
        tint = tint
    )
}
