/*
 * Supplies a Modifier that paints the theme background on a rectangle; because it is composable,
 * it must be called during composition.
 */
package app.calendar6

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.tokens.AppTheme

object ModifierProvider {
    @Composable
    operator fun invoke(): Modifier {
        return Modifier.background(AppTheme.colors.background, RectangleShape)
    }
}
