/*
 * Suspend action that sets the view model's search query to the record ID, starts tracking, then
 * force-loads data; the scope is unused.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import kotlinx.coroutines.CoroutineScope

class SetRecordIdAction(
    private val viewModel: EventRelatedToViewModel,
    private val recordId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchQuery = recordId
        viewModel.startTracking(false)
        viewModel.loadData(true)
    }
}
