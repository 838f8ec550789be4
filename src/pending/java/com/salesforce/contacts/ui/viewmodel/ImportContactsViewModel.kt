package com.salesforce.contacts.ui.viewmodel

import No.x_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.importing.LoadFailedImportsJob
import app.contacts.importing.LoadImportStatusJob
import app.contacts.importing.PaginationState
import app.contacts3.ContactImporter
import app.contacts3.ContactListRepository
import app.encoders.MutableStateFactory
import com.salesforce.contacts.model.ImportContactStatus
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
    val errorData = MutableLiveData<Throwable?>()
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

    private companion object {
        val scope = CoroutineScope(Dispatchers.IO + x_2.c())
    }
}
