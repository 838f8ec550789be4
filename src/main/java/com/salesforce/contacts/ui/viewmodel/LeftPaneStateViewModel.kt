/*
 * Keeps the pane selection in LiveData. Selecting a list view logs an analytics event, except for
 * two special list ids, and publishes the view wrapped in a ResultHolder. Selecting a contact logs
 * an event and then, unless its record id is a failed one, publishes the contact and sets
 * detailVisible to true. Every setter here uses setValue, so each must be called on the main
 * thread.
 */
package com.salesforce.contacts.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.importing.ResultHolder
import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.model.ContactRecord

// This is used for pane selection for detail/preview views
class LeftPaneStateViewModel() : ViewModel() {
    val selectedContact = MutableLiveData<ContactRecord>()
    val selectedListview = MutableLiveData<ResultHolder<ContactListview>>()
    val pendingContact = MutableLiveData<ContactRecord>()
    val detailVisible = MutableLiveData<ResultHolder<Boolean>>()
    val navigationData = MutableLiveData<Result<List<ContactRecord>>>()

    /** Publishes the contact list pages the list view model loaded. */
    fun setNavigationData(data: Result<List<ContactRecord>>) {
        navigationData.setValue(data)
    }

    fun selectListview(listview: ContactListview) {
        // Failed-import and search lists are not logged
        if (listview.id != "RecentlyImportedFailedList" && listview.id != "SearchList") {
            ContactsAnalytics.logClickEvent(listview.id, "contact_list_shown")
        }
        selectedListview.setValue(ResultHolder(listview))
    }

    fun selectContact(contact: ContactRecord) {
        ContactsAnalytics.logClickEvent(contact.recordId, "contact_detail_shown")
        // The click is logged before this check, so failed records are counted in analytics but
        // never selected.
        if (ContactHelpers.isFailedRecordId(contact.recordId)) {
            return
        }
        selectedContact.setValue(contact)
        detailVisible.setValue(ResultHolder(true))
    }
}
