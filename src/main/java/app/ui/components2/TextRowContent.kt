/*
 * Shows one row made of a small search icon followed by the given text, padded and spaced with the
 * theme's spacing tokens and centred vertically. The icon and text are tinted with the theme's
 * icon and text colours.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui2.Text
import app.ui.components.BitmapIcon
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

@Composable
fun TextRowContent(value: String) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BitmapIcon(
            modifier = Modifier.padding(vertical = AppTheme.dimens.spacing.medium),
            icon = UtilityIcon.UtilitySearch,
            size = AppTheme.dimens.iconSizes.small,
            tint = AppTheme.colors.icon,
        )
        // Weight is available because this call sits in the Row scope; with weight 1f the text
        // gets all the width left after the icon, so a long value cannot push the icon out of the
        // row.
        Text(
            value,
            modifier = Modifier.weight(1f).fillMaxWidth(1f),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body
        )
    }
}
