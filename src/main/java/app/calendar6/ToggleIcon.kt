/*
 * Draws the Visibility or VisibilityOff icon depending on selected, with the matching
 * accessibility label string and the theme icon tint.
 */
package app.calendar6

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.tokens.AppTheme

@Composable
private fun ToggleIcon(selected: Boolean) {
    // The icon and its description both switch on selected, so screen readers announce the same
    // state that the icon shows.
    Icon(
        imageVector = if (selected) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
        contentDescription = if (selected) stringResource(R.string.instrumentation_total_events_visible_button_accessibility_label) else stringResource(R.string.instrumentation_total_events_hidden_button_accessibility_label),
        tint = AppTheme.colors.icon
    )
}
