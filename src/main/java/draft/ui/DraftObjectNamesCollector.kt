/*
 * Collects the target API names of draft queue items, drops nulls and duplicates, and passes the
 * set to ObjectNameCollector from a coroutine on the view model's scope.
 */
package draft.ui

import androidx.lifecycle.viewModelScope
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import kotlinx.coroutines.launch

// class used to collect object names from DraftQueueItems
internal class DraftObjectNamesCollector(private val items: List<DraftQueueItem>, private val viewModel: DraftListViewModel) {

    fun collect() {
        val objectApiNames = mutableListOf<String>()
        items.forEach {
            it.targetApiName?.let { targetApiName ->
                objectApiNames.add(targetApiName)
            }
        }
        // toSet removes duplicates, so three items aimed at the same object give one name. The
        // coroutine is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { ObjectNameCollector(objectApiNames.toSet(), viewModel) }
    }

}
