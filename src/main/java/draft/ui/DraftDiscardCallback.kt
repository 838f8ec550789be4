package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel

// kind 0 reports a successful discard, any other kind reports the failure reason
class DraftDiscardCallback(
    private val viewModel: DraftListViewModel,
    private val draftName: String?,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(state: Any) {
        // The callback receives the same argument either way and only the kind tells success from
        // failure.
        if (kind == 0) {
            viewModel.logger.i("Draft $draftName has been discarded successfully")
        } else {
            viewModel.logger.e("Could not discard draft $draftName due to $state")
        }
    }
}
