/*
 * Holds the arguments for one recommended action and forwards them to RecommendedActionItem when
 * invoke is composed. horizontalInsets is a raw Float wrapped as Dp for spacing, so 8f becomes
 * 8.dp. contentModifier goes to the item's text, not its outer modifier.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction

private class RecommendedActionComposable(
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val action: CopilotRecommendedAction,
    private val isPrimary: Boolean,
    private val onAction: Function1<CopilotRecommendedAction, Unit>,
    private val horizontalInsets: Float,
    private val maxLines: Int
) {

    @Composable
    fun invoke() = RecommendedActionItem(
        modifier = modifier,
        textModifier = contentModifier,
        action = action,
        primary = isPrimary,
        onAction = onAction,
        spacing = Dp(horizontalInsets),
        maxLines = maxLines
    )
}
