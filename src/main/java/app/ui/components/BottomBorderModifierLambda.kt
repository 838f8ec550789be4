package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme
import ui.modifiers.bottomBorder

/**
 * A modifier that draws a colored line at the bottom of a composable.
 */
val BottomBorderModifier: Modifier
    /**
     * Fills all available space, so the border sits at the bottom of the parent's bounds.
     */
    @Composable
    get() = Modifier
        .fillMaxSize()
        .bottomBorder(
            AppTheme.dimens.b.l,
            AppTheme.colors.k,
        )
