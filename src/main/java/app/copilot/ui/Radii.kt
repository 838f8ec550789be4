package app.copilot.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The corner radii of the assistant's chat screens.
 */
object Radii {
    val small: Dp = 2.dp
}
