package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import theme.tokens.AppTheme

/**
 * A base modifier built from the theme's elevation, color and shape.
 */
val ThemedModifier: Modifier
    /**
     * Recomputed on each read, so theme changes are picked up by callers.
     */
    @Composable
    get() = Modifier.border(
        AppTheme.dimens.b.m,
        AppTheme.colors.k,
        AppTheme.shapes.a,
    )
