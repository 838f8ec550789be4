/*
 * Holds the inputs for reloading a record's path, and when run, asks RecordPathViewModel to load
 * that path using the record's type id and API name.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordPathViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.CoroutineScope

private class RecordPathUpdate(
        private val viewModel: RecordPathViewModel,
        private val recordId: String,
        private val record: UIAPIRecord,
        private val path: String
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.loadPath(recordId, record.recordTypeId, record.apiName, false, path)
    }
}
