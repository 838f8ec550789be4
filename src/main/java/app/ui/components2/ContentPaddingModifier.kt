/*
 * Builds a composable modifier that pads content with the theme's medium spacing on both sides,
 * extra-small spacing on top and large spacing at the bottom.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import theme.tokens.AppTheme

val ContentPaddingModifier: @Composable () -> Modifier = {
    val horizontalPadding = AppTheme.spacing.m
    val topPadding = AppTheme.spacing.xs
    val bottomPadding = AppTheme.spacing.l
    Modifier.padding(
        start = horizontalPadding,
        top = topPadding,
        end = horizontalPadding,
        bottom = bottomPadding,
    )
}
