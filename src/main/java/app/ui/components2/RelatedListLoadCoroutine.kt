package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.SingleRelatedListViewModel

/**
 * Loads the related list for the given identifiers.
 */
suspend fun SingleRelatedListViewModel.loadRelatedList(
    objectApiName: String,
    relatedListId: String,
    recordId: String
) {
    // Always passes false for the fourth argument; callers cannot change it.
    loadRelatedList(objectApiName, relatedListId, recordId, false)
}
