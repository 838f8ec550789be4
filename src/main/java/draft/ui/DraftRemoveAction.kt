/*
 * A no-argument draft callback whose kind selects the behaviour: kind 0 removes the draft and
 * clears the selection, and any other kind selects the draft.
 */
package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel

class DraftRemoveAction(
        private val viewModel: DraftListViewModel,
        private val draftId: String?,
        private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.draftManager.removeDraftAction(
                        draftId.orEmpty(),
                        DraftDiscardCallback(viewModel, draftId, 0),
                        DraftDiscardCallback(viewModel, draftId, 1)
                )
                // The selection is cleared right after removal is requested, without waiting for
                // either DraftDiscardCallback.
                viewModel.selectDraft(null, false)
            }
            1 -> viewModel.selectDraft(draftId, true)
            else -> viewModel.selectDraft(draftId, true)
        }
    }
}
