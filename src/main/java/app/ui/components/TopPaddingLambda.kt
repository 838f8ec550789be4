package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

/**
 * A [Modifier] for the button label that adds end padding.
 */
internal val TopPaddingLambda: @Composable () -> Modifier = {
    Modifier.padding(end = AppTheme.dimensions.spacing.medium)
}
