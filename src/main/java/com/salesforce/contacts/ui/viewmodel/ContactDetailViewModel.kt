package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts3.ContactDetailLoader as ContactDetailRepository
import app.contacts.importing.ResultHolder
import com.salesforce.contacts.model.ContactRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.contacts.importing.LoadContactRecordJob
import platform.PlatformApiImpl

/**
 * Holds contact detail results for observers of detailData.
 */
class ContactDetailViewModel(api: PlatformApiImpl) : ViewModel() {
    val repository = ContactDetailRepository(api)
    val detailData = MutableLiveData<ResultHolder<ContactRecord?>>()

    companion object {
        // Shared by every instance because it lives in the companion object, so it outlives any
        // single view model.
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * Loads the contact's full record (its layout's field values) in the background and posts it
     * to detailData, for the detail pane that has only the list's record.
     */
    fun loadContactRecord(contactId: String) {
        scope.launch { LoadContactRecordJob(this@ContactDetailViewModel, contactId).run() }
    }
}
