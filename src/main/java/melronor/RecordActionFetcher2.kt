/*
 * Fetches record actions for the view model's record through WaveClient, then publishes either the
 * filtered options or a one-shot error on the view model. Loading is cleared as soon as the
 * request returns or fails. Errors from the request and from the later processing both end up as a
 * OneShot in results.
 */
package melronor

import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.data.recordaction.RecordActionResponse
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.recordaction.vm.RecordActionPickerVMImpl
import forms.OneShot

class RecordActionFetcher2(private val viewModel: RecordActionPickerVMImpl) {
    suspend fun fetch() {
        val results = viewModel.results
        val response: RecordActionResponse
        try {
            val waveClient = WaveClient.getInstance()
            // A failure while fetching returns early, clearing loading on that path.
            response = waveClient.getRecordAction(viewModel.recordId)
        } catch (t: Throwable) {
            viewModel.loading.setValue(false)
            results.setValue(OneShot(t))
            return
        }
        try {
            viewModel.loading.setValue(false)
            // done must be exactly true; false or null falls through to the query-failed error.
            if (response.done == true) {
                val records = response.records
                val columnName = viewModel.columnName
                val sfdcActionNames = RecordActionManager.getSfdcActionNames(columnName)
                // An empty name set keeps every record; for example, the names {A} keep only the
                // actions whose ApiName is A.
                val records2 = records.filter { action ->
                    action.ApiName in sfdcActionNames || sfdcActionNames.isEmpty()
                }
                viewModel.options.setValue(records2)
                return
            }
            results.setValue(OneShot(IllegalStateException("Api soql query failed")))
        } catch (t: Throwable) {
            results.setValue(OneShot(t))
        }
    }
}
