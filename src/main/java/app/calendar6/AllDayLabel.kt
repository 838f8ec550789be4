/*
 * Draws the all-day icon, choosing the painter and the spoken description from the checked flag
 * and tinting it with the theme icon color.
 */
package app.calendar6

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.ui2.AppIcon
import theme.tokens.AppTheme
import vectoricons.checkedAllDayPainter
import vectoricons.uncheckedAllDayPainter

/**
 * Icon showing whether the all-day option is checked.
 */
@Suppress("FunctionName")
@Composable
internal fun AllDayLabel(
        checked: Boolean
) {
	val icon = if (checked) {
		checkedAllDayPainter()
	} else {
		uncheckedAllDayPainter()
	}
	// The description is chosen by the same flag as the painter, so what is spoken matches the
	// drawn state.
	AppIcon(
			icon,
			if (checked) {
				stringResource(R.string.dayview_accessible_all_day_checked_state)
			} else {
				stringResource(R.string.dayview_accessible_all_day_unchecked_state)
			},
			tint = AppTheme.colors.iconTint
	)
}
