package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

/** Bottom padding modifier; the string argument is not used. */
private val paddingModifier: @Composable (String) -> Modifier = {
    Modifier.padding(bottom = AppTheme.spacing.padding.xSmall)
}
