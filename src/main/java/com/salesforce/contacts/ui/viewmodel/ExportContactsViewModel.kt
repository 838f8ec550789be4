package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.contacts.model.ContactRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Tracks which contact records are chosen for export.
 */
class ExportContactsViewModel() : ViewModel() {
    private val _selectionData = MutableLiveData<MutableMap<ContactRecord, Boolean>>()
    val selectionData get() = _selectionData
    val selectedRecords = mutableListOf<ContactRecord>()

    /**
     * Selecting a record that is already selected keeps a single copy in selectedRecords.
     */
    fun setSelected(record: ContactRecord, selected: Boolean) {
        if (selected) {
            if (!selectedRecords.contains(record)) selectedRecords.add(record)
        } else {
            selectedRecords.remove(record)
        }
        // Does nothing until selectionData holds a map; the map is changed in place and set again
        // so observers are notified.
        selectionData.value?.let {
            it[record] = selected // Update existing recordSelection map
            selectionData.value = it
        }
    }

    companion object {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
