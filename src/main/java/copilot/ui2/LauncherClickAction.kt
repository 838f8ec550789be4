/*
 * Runs a click action chosen by kind. Kinds 0 and 1 post ChatIndicatorState.NEUTRAL to the view
 * model's statusState. Kind 2 posts ClickSource.CLICK_TEXT to pendingAction, and any other kind
 * posts CLICK_VOICE there. Every branch then calls onComplete.
 */
package copilot.ui2

import agent.copilot.state.ChatIndicatorState
import agent.copilot.state.ClickSource
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

class LauncherClickAction(
  private val viewModel: CopilotViewModel,
  private val onComplete: () -> Unit,
  private val kind: Int,
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        viewModel.statusState.postValue(ChatIndicatorState.NEUTRAL)
        onComplete()
      }

      1 -> {
        viewModel.statusState.postValue(ChatIndicatorState.NEUTRAL)
        onComplete()
      }

      2 -> {
        viewModel.pendingAction.postValue(ClickSource.CLICK_TEXT)
        onComplete()
      }

      else -> {
        // Reached for kind 3 and for any value outside 0 to 2, including negatives.
        viewModel.pendingAction.postValue(ClickSource.CLICK_VOICE)
        onComplete()
      }
    }
  }
}
