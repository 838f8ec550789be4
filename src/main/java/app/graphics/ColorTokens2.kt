package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The plain rectangle drawn under a background color when the caller names no other shape.
 */
object ColorTokens2 {
    @JvmField
    val DEFAULT_SHAPE: Shape = RectangleShape

    val defaultShape: Shape = RectangleShape

    val containerShape: Shape = RectangleShape
}
