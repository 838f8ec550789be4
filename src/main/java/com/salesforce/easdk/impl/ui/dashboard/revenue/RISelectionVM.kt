package com.salesforce.easdk.impl.ui.dashboard.revenue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.RISelectionLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RISelectionVM(val repo: RIRepo = RIRepo.defaultRepo.value) : ViewModel() {
    val selection = MutableLiveData<List<RISelectionListItem>>()

    init {
        // The rows follow the repo: RISelectionLoader combines the folders with the active
        // dashboard id and posts each new list to selection.
        viewModelScope.launch {
            RISelectionLoader(this@RISelectionVM)(this)
        }
    }
}
