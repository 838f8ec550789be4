/*
 * Decides what a draft queue state change triggers: a non-empty queue is started, otherwise
 * priming begins. Failures to fetch the queue are only logged.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import app.priming3.startPriming

internal class DraftStateHandler(private val viewModel: BriefcaseViewModel): (DraftManagerState) -> Unit {
    override fun invoke(state: DraftManagerState) {
        if(state.items.isNotEmpty()){
            viewModel.draftManager?.startQueue()
        }
        else{
            // This is skipped silently when primingService is null, just as startQueue is skipped
            // when draftManager is null.
            viewModel.primingService?.startPriming(
                true,
                viewModel.api.serviceProvider
            )
        }
    }
}

internal class DraftQueueErrorHandler(private val viewModel: BriefcaseViewModel): (String) -> Unit {
    override fun invoke(reason: String) {
        // Nothing is logged if logger is null.
        viewModel.api.logger?.e("forceSync could not get draft queue due to $reason")
    }
}
