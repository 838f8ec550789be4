/*
 * Reacts to draft queue callbacks for a DraftListViewModel, with the reaction fixed by kind. Kinds
 * 0 to 3 only log merge or replace outcomes, and any kind above 4 logs a queue load failure. Kind
 * 4 publishes the new queue items and is the only path that starts loading object infos.
 */
package draft.ui

import androidx.lifecycle.viewModelScope
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import kotlinx.coroutines.launch

// kind selects which draft queue callback this instance handles
class DraftStateCallback(private val viewModel: DraftListViewModel, private val kind: Int) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> viewModel.logger.i("Draft with errors has been merged")
            1 -> viewModel.logger.e("Draft could not be merged due to $p1")
            2 -> viewModel.logger.i("Draft with errors has been replaced")
            3 -> viewModel.logger.e("Draft could not be replaced due to $p1")
            4 -> {
                // Kind 4 requires a DraftManagerState argument; any other type throws
                // ClassCastException.
                val state = p1 as DraftManagerState
                viewModel.apply {
                    queueItems.postValue(state.items)
                    // Items without a target API name are dropped, and the set removes duplicates,
                    // so each object name is looked up once.
                    state.items.mapNotNull {
                        it.targetApiName
                    }.toSet().also { objects ->
                        viewModelScope.launch {
                            // Runs in viewModelScope, so the lookups stop when the view model is
                            // cleared.
                            ObjectNameCollector(objects, viewModel)
                        }
                    }
                }
            }
            else -> viewModel.logger.e("Could not get draft queue due to $p1")
        }
    }
}
