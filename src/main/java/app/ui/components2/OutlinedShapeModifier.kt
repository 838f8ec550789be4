/*
 * Builds a border Modifier from theme tokens: the border width, the outline colour and the corner
 * shape.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

@Composable
fun OutlinedShapeModifier(): Modifier {
    val border = BorderStroke(
        width = AppTheme.dimensions.borderWidth,
        color = AppTheme.colors.outline
    )
    val shape = AppTheme.shapes.corner
    // The stroke follows the theme corner shape rather than a plain rectangle.
    return Modifier.border(border, shape)
}
