package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.importing.ImportContactsJob
import app.contacts.importing.ImportToastStatus
import app.contacts.importing.LoadFailedImportsJob
import app.contacts.importing.LoadImportStatusJob
import app.contacts.importing.LoadImportTimestampJob
import app.contacts.importing.LoadSuccessfulImportsJob
import app.contacts.importing.PaginationState
import app.contacts.importing.RemoveFailedRecordJob
import app.contacts.importing.ResultHolder
import app.contacts3.ContactImporter
import app.contacts3.ContactListRepository
import app.encoders.MutableStateFactory
import com.salesforce.contacts.model.ImportContactStatus
import com.salesforce.nimbus.plugin.contactsservice.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import platform.PlatformApiImpl

/**
 * Begins loading import status on creation and publishes progress, errors, counts and messages
 * through its live data.
 */
class ImportContactsViewModel(api: PlatformApiImpl) : ViewModel() {
    val importState = MutableStateFactory.create(PaginationState())
    val previewState = MutableStateFactory.create(PaginationState())
    val isImporting = MutableLiveData(false)
    val errorData = MutableLiveData<ResultHolder<ImportToastStatus>>()
    val successData = MutableLiveData<List<ImportContactStatus>>()
    val messageData = MutableLiveData<String>()

    val importRepository = ContactImporter(api)
    val listRepository = ContactListRepository(api)

    /**
     * Launched on the companion scope, so the job is not tied to this instance's lifetime.
     */
    init {
        scope.launch { LoadImportStatusJob(this@ImportContactsViewModel).run() }
    }

    /**
     * Fills the preview with the cached failed imports, on the same scope as the status load.
     */
    fun loadFailedImports() {
        scope.launch { LoadFailedImportsJob(this@ImportContactsViewModel).run() }
    }

    /**
     * Imports the picked device contacts, then posts their statuses and the result's counts.
     */
    suspend fun importContacts(contacts: List<Contact>) {
        ImportContactsJob(this, contacts).run()
    }

    /**
     * Drops the failed import with this record id from the failed list and the saved statuses.
     */
    fun handleRecordId(recordId: String) {
        scope.launch { RemoveFailedRecordJob(this@ImportContactsViewModel, recordId).run() }
    }

    /**
     * Reloads the imported list, the statuses and the last import time from the cache once an
     * import has ended.
     */
    fun refreshImportState() {
        scope.launch {
            LoadSuccessfulImportsJob(this@ImportContactsViewModel).run()
            LoadImportStatusJob(this@ImportContactsViewModel).run()
            LoadImportTimestampJob(this@ImportContactsViewModel).run()
        }
    }

    companion object {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
