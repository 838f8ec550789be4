/*
 * Holds search state in LiveData: Idle at creation, then a state built from each submitted term
 * and field list.
 */
package com.salesforce.mobilecustomization.components.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import search.SearchState

class SalesforceSearchComponentViewModel : ViewModel() {

    val searchState: MutableLiveData<SearchState> = MutableLiveData()

    init {
        searchState.value = SearchState.Idle
    }

    fun submitSearch(searchTerm: String, searchFields: List<String>) {
        // postValue hands the update to the main thread later, so quick repeated submissions may
        // reach observers only as the last one.
        searchState.postValue(SearchState(searchTerm, searchFields))
    }

}
