/*
 * Lazy-list item content that shows the empty-state text in the theme's weak colour and body
 * style, padded by medium spacing. LazyItemComposables.emptyStateItem exposes it.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.tokens.AppTheme

internal val EmptyStateItemContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.empty_state_text_3),
        modifier = Modifier.padding(AppTheme.dimensions.spacing.medium),
        color = AppTheme.colors.textWeak,
        style = AppTheme.typography.body
    )
}
