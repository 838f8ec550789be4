/*
 * Packages a WelcomeContent call as a (Composer, Int) function object that carries its arguments,
 * so it can be stored and re-invoked as a composable lambda.
 */
package copilot.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.encoders.ChangedFlags.updateChangedFlags
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

// Re-invokes the welcome recommended actions content on recomposition
class WelcomeRecommendedActionsContent(
    val recommendedActionsState: CopilotViewModel.WelcomeRecommendedActionsState,
    val enabled: Boolean,
    val onActionSelected: Function1<Any?, Unit>,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The callback is cast back to its typed form. The stored changed flags are ORed with 1 and
     * passed through updateChangedFlags before the lambda is invoked.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { WelcomeContent(recommendedActionsState, enabled, onActionSelected as (CopilotRecommendedAction) -> Unit) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
    }
}
