/*
 * Runs a contact search. search stores the term in searchTermData on the calling thread, checks
 * connectivity through the application context held by the platform API, and then launches a
 * ContactSearchLoader with the term and that online flag. The loader runs on an IO scope that all
 * instances share.
 */
package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.importing.ContactSearchLoader
import app.contacts2.NetworkHelper
import app.contacts3.ContactSearchClient
import com.salesforce.contacts.model.ContactRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import platform.PlatformApiImpl

class ContactSearchViewModel(private val api: PlatformApiImpl) : ViewModel() {
    val searchRepository = ContactSearchClient(api)
    val searchTermData = MutableLiveData<String>()
    val resultsData = MutableLiveData<List<ContactRecord>?>()

    companion object {
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    fun search(searchTerm: String) {
        searchTermData.setValue(searchTerm)
        // requireNotNull throws IllegalArgumentException when the API has no context holder, so no
        // search is launched in that case.
        val applicationContext = requireNotNull(api.contextHolder).application
        val isOnline = NetworkHelper.isNetworkConnected(applicationContext)
        scope.launch { ContactSearchLoader(searchTerm, isOnline, this@ContactSearchViewModel).execute() }
    }
}
