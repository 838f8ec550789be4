/*
 * Lazy-list item content that leaves a blank gap as tall as the theme's extra-large spacing.
 * LazyItemComposables.spacerItem exposes it.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

internal val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(AppTheme.dimensions.spacing.xLarge)
    )
}
