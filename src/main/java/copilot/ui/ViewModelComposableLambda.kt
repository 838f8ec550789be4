/*
 * Returns a composable lambda that chooses a recommended-action layout by variant. A value of 0
 * shows AnimatedRecommendedActions, and any other value, negative ones included, shows
 * WelcomeRecommendedActions. Both layouts get the same view model and selection callback.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction

internal fun ViewModelComposableLambda(
    viewModel: CopilotViewModel,
    onActionSelected: (CopilotRecommendedAction) -> Unit,
    variant: Int
): @Composable () -> Unit {
    return {
        when (variant) {
            0 -> AnimatedRecommendedActions(
                viewModel = viewModel,
                onActionSelected = onActionSelected
            )
            else -> WelcomeRecommendedActions(
                viewModel = viewModel,
                onActionSelected = onActionSelected
            )
        }
    }
}
