package app.copilot.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The border widths of the assistant's chat screens.
 */
object BorderWidths {
    val medium: Dp = 1.dp
    val small: Dp = 1.dp
}
