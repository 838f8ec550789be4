package tips

import androidx.compose.runtime.Composable
import app.support3.TipsComposables

/**
 * The agent's tip shown over the current object in the messages container: the copilot tip of
 * the current app, once for each user and org (TipsComposables.showCurrentAppTip).
 */
@Composable
fun AgentforceBubbleForTipsOnObject(contextRegistry: TipsComposables) {
    contextRegistry.showCurrentAppTip {}
}
