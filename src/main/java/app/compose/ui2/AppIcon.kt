/*
 * Two thin wrappers over Material 3's Icon: a top-level function for a Painter and a method on the
 * AppIcon object for an ImageVector. Each passes its arguments through unchanged and tints with
 * the ambient LocalContentColor unless a tint is given.
 */
package app.compose.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icon element: draws [painter] tinted with [tint].
 */
@Composable
fun AppIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/**
 * The same icon element for a vector image.
 */
object AppIcon {
    /**
     * Called as AppIcon.icon(...). The object has no invoke operator, so AppIcon(...) still
     * resolves to the painter function above.
     */
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)
    }
}
