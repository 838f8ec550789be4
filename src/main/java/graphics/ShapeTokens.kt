package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The shapes handed to background modifiers: each is Compose's rectangle, the shape a background
 * takes when none is given.
 */
object ShapeTokens {
    val rectangle: Shape = RectangleShape

    val defaultShape: Shape = RectangleShape

    val shape: Shape = RectangleShape
}
