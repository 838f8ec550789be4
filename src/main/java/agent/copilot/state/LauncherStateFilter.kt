/*
 * Chooses, by click source, a function that turns a launcher state into LiveData following the
 * pending action through the matching predicate.
 */
package agent.copilot.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

/**
 * Maps click events to whether they match the given launcher state.
 */
internal fun CopilotViewModel.createLauncherStateFilter(
    isInputTextClick: Boolean
): (ChatIndicatorState) -> LiveData<Boolean> =
    when (isInputTextClick) {
        // Each call builds a new mapped LiveData, which is re-evaluated as the pending action
        // changes.
        true -> { launcherState ->
            pendingAction.map(createLauncherStatePredicate(launcherState, true))
        }
        false -> { launcherState ->
            pendingAction.map(createLauncherStatePredicate(launcherState, false))
        }
    }
