package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel

/**
 * Shows the cached first page of successful imports; only one page is loaded, so endReached is set
 * to true.
 */
class LoadSuccessfulImportsJob(private val viewModel: ImportContactsViewModel) {
    suspend fun run() {
        val page = viewModel.listRepository.loadCachedPage(0, "RecentlyImportedSuccessfulList").getOrNull()
        viewModel.importState.value = viewModel.importState.value.copy(
            isLoading = false,
            items = page?.records ?: emptyList(),
            endReached = true
        )
    }
}
