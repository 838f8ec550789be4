/*
 * Suspends while the view model loads the given record with the flag false;
 * RecordVisibilitySuspendLambda passes true.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

suspend fun RecordActionSuspendLambda(recordsViewModel: RecordActionsViewModel, newRecord: UIAPIRecord) {
    recordsViewModel.loadRecord(newRecord, false)
}
