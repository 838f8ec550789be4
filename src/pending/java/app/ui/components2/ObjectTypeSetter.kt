/*
 * A suspend function object that gives the object types to the view model as suggestions. It then
 * selects the first type, or null when the list is empty, and only after that starts the initial
 * data load.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import kotlinx.coroutines.CoroutineScope

class ObjectTypeSetter(
    private val viewModel: MelroNorViewModel,
    private val objectTypes: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.suggestions = objectTypes
        viewModel.selectedRecord.value = objectTypes.firstOrNull()
        viewModel.loadInitialData()
    }
}
