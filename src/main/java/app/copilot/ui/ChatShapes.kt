package app.copilot.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shapes of the assistant's chat screens.
 */
object ChatShapes {
    val medium: Shape = RoundedCornerShape(4.dp)

    /** The chat's buttons: the 4dp corners of its response buttons (response_button_corner_radius). */
    val button: Shape = RoundedCornerShape(4.dp)
}
