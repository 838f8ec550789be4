/*
 * Yields, from a composable callable object, a Modifier that adds the theme's horizontal content
 * padding and no colour.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

internal object ListItemColorProvider : @Composable
() -> Modifier {
    @Composable
    override fun invoke(): Modifier {

        return Modifier.Companion.padding(
            horizontal = AppTheme.dimensions.spacing.contentPadding,
        )
    }
}
