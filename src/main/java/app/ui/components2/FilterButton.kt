/*
 * Draws a fixed-size filter button whose look depends on whether the count is above zero. An
 * active button gets the accent background and on-accent icon tint, and shows the count next to
 * the icon. An inactive button uses the plain background with a secondary-tinted icon and shows no
 * count. The click callback is passed straight to the row's click modifier.
 */
@file:JvmName("FilterButton")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.components.Icon
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

@Composable
fun RenderFilterButton(count: Int, onClick: () -> Unit) {
    val isActive = count > 0
    // Clip comes before the click and background, so both are bounded by the button shape. Padding
    // after size insets the content inside the fixed size instead of growing the button.
    Row(
        modifier =
            Modifier
                .locator("filter_button")
                .clip(AppTheme.currentShapes().button)
                .onClick(onClick = onClick)
                .background(
                    color =
                        if (isActive) AppTheme.currentColors().accent
                        else AppTheme.currentColors().background
                )
                .size(AppTheme.currentSpacing().sizes.button)
                .padding(horizontal = AppTheme.currentSpacing().sizes.icon),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon = UtilityIcon.UtilityFilterList,
            contentDescription = stringResource(R.string.content_description_filter),
            tint =
                if (isActive) AppTheme.currentColors().onAccent
                else AppTheme.currentColors().textSecondary,
            size = AppTheme.currentSpacing().sizes.icon,
        )
        // A count of zero or less shows only the icon.
        if (isActive) {
            // The count gets its own content description from a format string, so screen readers
            // announce more than the bare number.
            val countDescription = stringResource(R.string.filter_count_description, count)
            Text(
                text = count.toString(),
                style = AppTheme.currentTypography().caption,
                color = AppTheme.currentColors().onAccent,
                modifier =
                    Modifier
                        .padding(start = AppTheme.currentSpacing().paddings.extraSmall)
                        .locator("filter_count")
                        .semantics { contentDescription = countDescription }
            )
        }
    }
}
