/*
 * Holds a search term and its result list as LiveData. On every term change, the new term is
 * handed to the abstract updateResults, which subclasses implement and which can publish results
 * through the public _results. Cancelling resets the term to empty and so also reruns
 * updateResults. Clicking a result navigates by the record's id and object type.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.instrumentation2.RecordRepresentation
import navigation.NavigationTarget

/**
 * Base view model for a search component that lists the records found for a search term.
 */
abstract class BaseSearchViewModel(api: PlatformAPI) : ComponentViewModel(api) {
    private val _searchTerm = MutableLiveData("")
    val searchTerm: LiveData<String> get() = _searchTerm

    val _results = MutableLiveData<List<RecordRepresentation>>(listOf())
    val results: LiveData<List<RecordRepresentation>> get() = _results

    // ------------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------------

    open fun updateSearchTerm(newSearchTerm: String) {
        // The term is stored first, so searchTerm already holds the new value when updateResults
        // runs.
        _searchTerm.value = newSearchTerm
        updateResults(newSearchTerm)
    }

    open fun onSearchCancelClicked() {
        updateSearchTerm("")
    }

    open fun onSearchResultClicked(record: RecordRepresentation) {
        // With no navigation available, the click does nothing.
        api.navigation?.goto(
            NavigationTarget(targetID = record.recordId, targetType = record.objectType)
        )
    }

    abstract fun updateResults(searchTerm: String)
}
