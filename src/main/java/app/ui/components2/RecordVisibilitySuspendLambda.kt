/*
 * Does nothing when resetQuickActions is true. Otherwise it loads the record with the flag true,
 * launches QuickActionsFetcher in AppScope2.scope without awaiting it, then calls onRecordChanged,
 * which can run before the fetch ends.
 */
package app.ui.components2

import app.contacts.AppScope2
import app.home3.QuickActionsFetcher
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.launch

suspend fun RecordVisibilitySuspendLambda(resetQuickActions: Boolean, recordsViewModel: RecordActionsViewModel, newRecord: UIAPIRecord, onRecordChanged: () -> Unit) {
    if (!resetQuickActions) {
        recordsViewModel.loadRecord(newRecord, true)
        AppScope2.scope.launch {
            QuickActionsFetcher(recordsViewModel, true, newRecord)
        }
        onRecordChanged()
    }
}
