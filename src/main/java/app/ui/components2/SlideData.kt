/*
 * Holds one slide's title, optional subtitle, image and button label.
 */
package app.ui.components2

import androidx.compose.ui.graphics.painter.Painter

data class SlideData(
    val title: String,
    val subtitle: String?,
    val image: Painter,
    val buttonText: String
)
