/*
 * Fills an object home view model for one object name. It stores the primed offline records,
 * stamps the counter with the current time, then requests the object info asynchronously and hands
 * it to the theme. A failed info request is ignored and leaves the theme untouched.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseObjectHomeViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import data.offline.OfflineRecordStore

internal class ObjectHomeLoader(private val viewModel: BriefcaseObjectHomeViewModel, private val objectName: String) {
    internal fun load() {
        // Records whose isPrimed is false are dropped, so an object with no primed records yields
        // an empty list rather than null.
        viewModel.items.value = OfflineRecordStore(viewModel.api as BetaPlatformAPI).queryRecords(objectName).filter { it.isPrimed }
        // The counter gets a new timestamp on every load, so it differs from one call to the next.
        viewModel.counter.value = System.currentTimeMillis()

        // Load the info of the object type
        viewModel.dataProvider.getObjectInfo(objectName) { result ->
            result.onSuccess { objectInfo ->
                viewModel.theme.onDidLoadObjectInfo(viewModel.getApplication(), objectInfo)
            }
        }
    }
}
