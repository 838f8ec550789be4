package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.tokens.AppTheme

/**
 * Background of the given colour in the theme's shape.
 */
object BackgroundColorModifier {
    /**
     * Built on every call because the theme shape is only readable inside composition.
     */
    @Composable
    operator fun invoke(color: Color): Modifier {
        return Modifier.background(color, AppTheme.shapes.extraLarge)
    }
}
