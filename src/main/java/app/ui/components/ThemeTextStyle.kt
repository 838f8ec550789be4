/*
 * Gives the current theme's body text style through a composable lambda, read again on each call.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import theme.tokens.AppTheme

val ThemeTextStyle: @Composable () -> TextStyle = {
    AppTheme.typography.current.body
}
