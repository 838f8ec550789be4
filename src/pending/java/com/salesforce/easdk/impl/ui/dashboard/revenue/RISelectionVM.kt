package com.salesforce.easdk.impl.ui.dashboard.revenue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RISelectionVM(private val riRepo: RIRepo = RIRepo.defaultRepo.value) : ViewModel() {
    val selection = MutableLiveData<List<RISelectionListItem>>()

    init {
        viewModelScope.launch {
            // The list is built off the main thread, and postValue hands the result back to
            // observers.
            withContext(Dispatchers.Default) {
                val newSelectionEntries = mutableListOf<RISelectionListItem>()
                // Reads only a snapshot of the folders at creation time; later repo updates do not
                // rebuild the selection.
                riRepo.riFolders.value.forEach { folder ->
                    if(folder.assets.isNotEmpty()) {
                        newSelectionEntries.add(RIFolderSelectionItem(label = folder.label, folders = folder.assets))
                    }
                }
                selection.postValue(newSelectionEntries)
            }
        }
    }
}
