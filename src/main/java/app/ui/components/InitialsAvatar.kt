/*
 * Draws a box in the theme's secondary color, sized by style, with up to two uppercase initials
 * centered in it. The style argument picks both the box dimension and the text style, so each when
 * must cover every style value.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.tokens.AppTheme

@Composable
fun InitialsAvatar(
    modifier: Modifier = Modifier,
    initials: String,
    style: TextStyleType = TextStyleType.NORMAL,
) {
    Box(
        modifier =
            modifier
                .size(
                    when (style) {
                        TextStyleType.NORMAL -> AppTheme.dimens.avatarNormal
                        TextStyleType.SMALL -> AppTheme.dimens.avatarSmall
                        TextStyleType.MEDIUM -> AppTheme.dimens.avatarMedium
                        TextStyleType.LARGE -> AppTheme.dimens.avatarLarge
                    },
                ).background(color = AppTheme.colors.secondary, shape = AppTheme.shapes.exSmall),
        contentAlignment = Alignment.Center,
    ) {
        // Only the first two characters are kept, then uppercased: "alice" shows "AL", "a" shows
        // "A", and an empty string shows nothing.
        Text(
            text = initials.take(2).uppercase(),
            color = AppTheme.colors.onSecondary,
            textAlign = TextAlign.Center,
            style =
                when (style) {
                    // Only NORMAL uses the medium typography, while SMALL, MEDIUM and LARGE share
                    // the small one. In both cases font padding is turned off so the letters sit
                    // centered vertically.
                    TextStyleType.NORMAL -> AppTheme.typography.medium
                    TextStyleType.MEDIUM, TextStyleType.SMALL, TextStyleType.LARGE -> AppTheme.typography.small
                }.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}
