package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The shapes handed to background modifiers: both are Compose's rectangle, the shape a background
 * takes when none is given.
 */
object ShapeTokens {
    val rectangle: Shape = RectangleShape

    val defaultShape: Shape = RectangleShape
}
