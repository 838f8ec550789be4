/*
 * Draws the large warning utility icon in the theme's warning tint.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme
import app.ui.components.Icon

/** Renders the warning utility icon. */
@Composable
private fun WarningIconContent() {
    // Size and tint are theme tokens, so they follow the active theme.
    Icon(
        icon = UtilityIcon.UtilityWarning,
        size = AppTheme.spacing.iconSize.large,
        tint = AppTheme.colorScheme.iconWarning
    )
}
