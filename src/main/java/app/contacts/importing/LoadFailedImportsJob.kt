/*
 * Reads the cached first page of the recently imported failed list and puts its records into
 * previewState.
 */
package app.contacts.importing

import app.contacts3.ContactListRepository
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel

class LoadFailedImportsJob(private val viewModel: ImportContactsViewModel) {
    suspend fun run() {
        val page = ContactListRepository.loadCachedPage(0, "RecentlyImportedFailedList").getOrNull()
            // A missing page or failed load still ends loading with an empty list; endReached is
            // set because only page 0 is read.
            viewModel.previewState.value = viewModel.previewState.value.copy(
                isLoading = false,
                items = (page?.records as List<ContactRecord>?) ?: emptyList(),
                endReached = true
            )
    }
}
