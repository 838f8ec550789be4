/*
 * Supplies a composable modifier factory that draws one horizontal line along the bottom edge of
 * the decorated element, in the theme's border color and width.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import theme.tokens.AppTheme

val BottomBorderModifier: @Composable () -> Modifier = {
    val borderColor = AppTheme.colors.border
    val borderWidth = AppTheme.sizes.borderWidth
    Modifier.drawBehind {
        val strokeWidth = borderWidth.toPx()
        // The line runs at y equal to the full height, so the stroke is centred on the bottom edge
        // and half of its width falls below the element's bounds.
        drawLine(
            color = borderColor,
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = strokeWidth,
        )
    }
}
