/*
 * Holds one shared composable lambda that yields a Modifier with the theme's medium bottom
 * padding.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

object PaddingModifierLambda {
    val instance: @Composable () -> Modifier = {
        Modifier.padding(bottom = AppTheme.dimens.spacing.medium)
    }
}
