package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

/**
 * The outer padding of a list shown under its header: the standard gap on both sides, so the
 * rows line up with the header.
 */
val PaddedModifier: @Composable () -> Modifier = {
    Modifier.padding(horizontal = AppTheme.spacing.m)
}
