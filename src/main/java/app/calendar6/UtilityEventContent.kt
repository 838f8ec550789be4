/*
 * Draws the utility-event glyph at the theme's standard icon size, padded by base spacing and
 * tinted with the icon color. Screen readers describe it with the event string.
 */
package app.calendar6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.Icon
import graphics.ColorTokens
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

@Composable
internal fun UtilityEventContent() {
	Icon(
			modifier = Modifier.padding(AppTheme.dimensions.spacing.base),
			icon = UtilityIcon.UtilityEvent,
			contentDescription = stringResource(R.string.event),
			size = AppTheme.dimensions.iconSizes.standard,
			tint = AppTheme.colors.iconTint
	)
}
