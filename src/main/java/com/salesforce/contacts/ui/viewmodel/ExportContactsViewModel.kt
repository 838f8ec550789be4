package com.salesforce.contacts.ui.viewmodel

import No.x_2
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
     * Selecting twice adds the record twice to selectedRecords, while deselecting removes only one
     * copy.
     */
    fun setSelected(record: ContactRecord, selected: Boolean) {
        if (selected) {
            selectedRecords.add(record)
        } else {
            selectedRecords.remove(record)
        }
        // Does nothing until selectionData holds a map; the map is changed in place, so observers
        // are not notified.
        selectionData.value?.let {
            it[record] = selected // Update existing recordSelection map
        }
    }

    companion object {
        val scope = CoroutineScope(Dispatchers.IO + x_2.c())
    }
}
