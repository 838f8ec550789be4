package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import icons.glyph.UtilityIcon

/**
 * Draws a utility icon as a bitmap at [size], tinted with [tint] when one is given.
 */
@Composable
fun BitmapIcon(
    modifier: Modifier = Modifier,
    icon: UtilityIcon,
    size: Dp,
    tint: Color? = null,
    contentDescription: String? = null,
) {
    Icon(modifier = modifier, icon = icon, size = size, tint = tint, contentDescription = contentDescription)
}
