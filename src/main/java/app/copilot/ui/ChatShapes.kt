package app.copilot.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shapes of the assistant's chat screens.
 */
object ChatShapes {
    val medium: Shape = RoundedCornerShape(4.dp)
}
