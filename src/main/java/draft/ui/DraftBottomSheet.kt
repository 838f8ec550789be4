package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

/**
 * Brings up the actions of the failed draft when the queue stops on one: the first queued item is
 * the failed one while the queue is in error (see DraftListViewModel.queueItems), and it becomes
 * the selected draft, whose actions show. A queue with no failed first item selects nothing.
 */
internal suspend fun showBottomSheet(items: List<DraftQueueItem>, viewModel: DraftListViewModel) {
    val failed = items.firstOrNull()?.takeIf { it.error != null } ?: return
    if (viewModel.selectedDraft.value?.first != failed.id) {
        viewModel.selectDraft(failed.id, true)
    }
}
