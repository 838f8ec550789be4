/*
 * Draws the small right-chevron utility icon in the weak icon tint, with size and color taken from
 * the theme tokens.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme
import app.ui.components.Icon

/** Renders the right chevron utility icon. */
@Composable
private fun ChevronIconContent() {
    // Because the values come from AppTheme, the icon follows whichever theme is active.
    Icon(
        icon = UtilityIcon.UtilityChevronright,
        size = AppTheme.spacing.iconSize.small,
        tint = AppTheme.colorScheme.iconWeak
    )
}
