package app.copilot.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The icon sizes of the assistant's chat screens.
 */
object IconSizes {
    val medium: Dp = 20.dp
}
