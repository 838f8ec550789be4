/*
 * A suspend job that points the related-lists view model at one record, then starts tracking and
 * refreshes, passing false to both calls.
 */
package app.ui.components2

import app.contacts.RelatedListParams
import com.salesforce.android.salescloudmobile.components.viewmodel.RelatedListsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadRelatedListsJob(
    private val viewModel: RelatedListsViewModel,
    private val objectApiName: String,
    private val recordId: String,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments go in the order object API name, record id, label.
        val params = RelatedListParams(objectApiName, recordId, label)
        // Set first, before tracking starts and before the refresh runs.
        viewModel.relatedLists.value = params
        // Tracking starts before refresh(false) is called.
        viewModel.startTracking(false)
        viewModel.refresh(false)
    }
}
