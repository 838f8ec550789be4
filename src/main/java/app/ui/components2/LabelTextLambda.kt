/*
 * Produces a composable lambda that draws an info notice: a white row, padded at the start and
 * end, with an info icon on the left and a text beside it. Both the icon and the text use the
 * theme's info foreground color. The text argument passes through StringResolver with the current
 * context before it is shown.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.strings.StringResolver
import icons.glyph.UtilityIcon
import app.ui.components.Icon
import theme.tokens.AppTheme

/**
 * The text is captured now, but the string lookup and all theme reads run only when the returned
 * lambda is invoked during composition.
 */
fun LabelTextLambda(text: String): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(
                start = AppTheme.dimens.spacing.large,
                end = AppTheme.dimens.spacing.large
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The icon row has no start padding because the outer row already adds it. Its top and
        // bottom padding match the Text's vertical padding, so under Top alignment the icon lines
        // up with the first line of text.
        Row(
            modifier = Modifier.padding(
                top = AppTheme.dimens.spacing.medium,
                end = AppTheme.dimens.spacing.medium,
                bottom = AppTheme.dimens.spacing.medium
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon = UtilityIcon.UtilityInfo,
                size = AppTheme.dimens.sizes.utilityIcon,
                tint = AppTheme.colors.infoForeground
            )
        }
        // LocalContext.current can be read here only because the enclosing lambda is composable.
        Text(
            text = StringResolver.getString(LocalContext.current, text),
            modifier = Modifier.padding(vertical = AppTheme.dimens.spacing.medium),
            color = AppTheme.colors.infoForeground,
            style = AppTheme.typography.body
        )
    }
}
