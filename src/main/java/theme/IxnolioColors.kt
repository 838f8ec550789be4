package theme

import androidx.compose.ui.graphics.Color
import app.copilot.ui.ChatColors

/**
 * The colors of the assistant's recommended actions: an enabled action (and a loading
 * placeholder) on the light grey of loading items, a disabled one on the lighter grey of the
 * actions' background.
 */
object IxnolioColors {
    val onLoadingItemBackground: Color = ChatColors.surfaceContainerHighest
    val onRecommendedActionsBackground: Color = ChatColors.disabledBackground
}
