/*
 * Supplies a modifier built during composition that adds the theme's standard spacing below
 * content.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

internal val BottomPaddingModifier: @Composable () -> Modifier = {
    Modifier.padding(bottom = AppTheme.dimens.spacing.standard)
}
