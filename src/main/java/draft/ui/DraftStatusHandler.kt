package draft.ui

import com.salesforce.lsdkplugin.components.DraftStatusViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState

/**
 * Callback for the draft queue: with mode 0 it hands a new [DraftManagerState] to the view model,
 * otherwise it logs the received failure message.
 *
 * @param viewModel component's view model
 * @param mode which of the two callbacks this instance stands for
 */
internal class DraftStatusHandler(
    private val viewModel: DraftStatusViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Mode 0 is the state callback; every other value is treated as the failure callback.
        when (mode) {
            0 -> {
                // An unchecked cast: a value of another type in mode 0 throws ClassCastException.
                val draftManagerState = value as DraftManagerState
                viewModel.handleDraftManagerState(draftManagerState)
            }
            else -> {
                // A non-String value here throws ClassCastException before anything is logged.
                val error = value as String
                // Nothing is logged when the API has no logger.
                viewModel.api.logger?.e("Could not get draft queue due to " + error)
            }
        }
    }
}
