/*
 * Removes one record from the recently imported failed list and from the stored import statuses,
 * so the cached page, the preview list and successData agree. It first rewrites page 0 of the
 * failed list without the id, then saves both the page and its remaining records. After that it
 * replaces previewState with those records. Finally it decodes the cached status bytes, drops
 * entries with that id, and re-encodes them as JSON with the shared config. It saves them under
 * the same key before posting the list.
 */
package app.contacts.importing

import app.contacts3.ContactListviewStore
import app.contacts3.ContactImportParser
import app.contacts3.ContactJsonConfig
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.model.ImportContactStatus
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import lorrorel.plugin.LorroRelPlugin

class RemoveFailedRecordJob(private val viewModel: ImportContactsViewModel, private val recordId: String) {
    suspend fun run() {
        val repository = viewModel.listRepository
        val page = ContactListviewStore.getPage(0, "RecentlyImportedFailedList")
        var updatedPage: ContactPage? = null
        
        if (page != null) {
            // remove drops only the first matching id, while the next line's removeAll drops every
            // record with it.
            val updatedIds = page.recordIds.toMutableList().apply { remove(recordId) }
            val updatedRecords = page.records?.toMutableList()?.apply { removeAll { (it as ContactRecord).recordId == recordId } }
            // The page is rebuilt with the same tokens, sort and list name, so only the ids and
            // records differ.
            updatedPage = ContactPage(page.currentPageToken, page.nextPageToken, page.sortBy, updatedIds, page.listViewApiName, updatedRecords)
            
            ContactListviewStore.savePage("RecentlyImportedFailedList", 0, updatedPage)
            
            // saveRecords gets the caller id service from the service provider, or null when there
            // is no provider or the service is not a CallerIdService.
            updatedPage.records?.let { records ->
                ContactListviewStore.saveRecords(records as List<ContactRecord>, repository.api.serviceProvider?.getService(LorroRelPlugin.callerIdService) as? CallerIdService)
            }
        }

        // If page 0 was not cached, previewState becomes an empty list rather than staying as it
        // was.
        viewModel.previewState.value = viewModel.previewState.value.copy(
            isLoading = false,
            items = (updatedPage?.records as List<ContactRecord>?) ?: emptyList(),
            endReached = true
        )

        // Drop the record from the persisted import statuses as well
        val platformAPI = viewModel.importRepository.api
        val statusData = platformAPI.cache?.load("ImportStatus_Key")

        // When no statuses are cached, nothing is written and successData is not posted.
        if (statusData != null) {
            val currentList = ContactImportParser().parseStatuses(statusData).toMutableList()
            currentList.removeAll { it.id == recordId }
            val bytes = Json(builderAction = ContactJsonConfig)
                .encodeToString(ListSerializer(ImportContactStatus.serializer()), currentList)
                .toByteArray(Charsets.UTF_8)
            // This is the key LoadImportStatusJob reads, so a later restore will not bring back
            // the removed entry.
            platformAPI.cache?.save(bytes, "ImportStatus_Key")
            viewModel.successData.postValue(currentList)
        }
    }
}
