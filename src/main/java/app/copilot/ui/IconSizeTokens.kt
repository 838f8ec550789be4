package app.copilot.ui

import androidx.compose.ui.unit.Dp

/**
 * The size of the icons in the assistant's action rows: the chat screens' icon size.
 */
object IconSizeTokens {
    val size: Dp = IconSizes.medium
}
