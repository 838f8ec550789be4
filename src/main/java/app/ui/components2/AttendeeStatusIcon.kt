/*
 * Draws a fixed-size rounded badge whose colours and glyph come from an attendee response string,
 * tagged for lookup in UI tests.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components.BitmapIcon
import theme.tokens.AppTheme
import icons.glyph.UtilityIcon

@Composable
fun AttendeeStatusIcon(status: String) {
    // Matching is exact and case-sensitive, so "accepted" or "Pending" falls to the else branch
    // and gets the neutral background with primary text colour.
    val (backgroundColor, iconColor) = when (status) {
        "Accepted" -> AppTheme.colors.successBackground to AppTheme.colors.successForeground
        "Declined" -> AppTheme.colors.errorBackground to AppTheme.colors.errorForeground
        "Maybe" -> AppTheme.colors.warningBackground to AppTheme.colors.warningForeground
        else -> AppTheme.colors.neutralBackground to AppTheme.colors.primaryText
    }

    Box(
        modifier = Modifier
            .size(AppTheme.dimens.sizes.statusBadge)
            .background(backgroundColor, AppTheme.shapes.rounded)
            .testTag("attendee_status_icon"),
        contentAlignment = Alignment.Center,
    ) {
        // Must list the same three statuses as the colour mapping above; any other status yields
        // null, leaving the badge as a plain coloured box.
        val icon =
            when (status) {
                "Accepted" -> UtilityIcon.UtilityCheck
                "Declined" -> UtilityIcon.UtilityClose
                "Maybe" -> UtilityIcon.UtilityQuestion
                else -> null
            }

        if (icon != null) {
            // The null description marks the glyph as decorative.
            BitmapIcon(
                icon = icon,
                size = AppTheme.dimens.sizes.icon,
                tint = iconColor,
                contentDescription = null,
            )
        }
    }
}
