package app.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The corner radii of the design system's shapes; the pill radius is larger than any control, so
 * it rounds both ends fully.
 */
object ShapeTokens {
    val cornerNone: Dp = 0.dp
    val cornerSmall: Dp = 4.dp
    val cornerMedium: Dp = 8.dp
    val cornerLarge: Dp = 12.dp
    val cornerXLarge: Dp = 16.dp
    val cornerPill: Dp = 999.dp
}
