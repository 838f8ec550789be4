/*
 * Loads the cached first page of the recently imported successful list into importState, as the
 * failed-list job does for previewState.
 */
package app.contacts.importing

import app.contacts3.ContactListRepository
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel

class LoadSuccessfulImportsJob(private val viewModel: ImportContactsViewModel) {
    suspend fun run() {
        val page = ContactListRepository.loadCachedPage(0, "RecentlyImportedSuccessfulList").getOrNull()
        // copy keeps error and page from the current state; loading stops, and an absent page
        // leaves an empty list.
        viewModel.importState.value = viewModel.importState.value.copy(
            isLoading = false,
            items = (page?.records as List<ContactRecord>?) ?: emptyList(),
            endReached = true
        )
    }
}
