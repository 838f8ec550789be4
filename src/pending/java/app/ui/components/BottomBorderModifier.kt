/*
 * Defines a modifier, private to this file, that fills the available space and draws a bottom
 * border in the theme's divider color and border width.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme
import ui.modifiers.bottomBorder

private val BottomBorderModifier: @Composable () -> Modifier = {
    val modifier = Modifier.fillMaxSize()
    val color = AppTheme.colors.divider
    val width = AppTheme.dimens.sizes.borderWidth

    modifier.bottomBorder(color, width)
}
