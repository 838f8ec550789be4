package com.salesforce.contacts.ui.viewmodel

import No.x_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts3.ContactListCache
import com.salesforce.contacts.model.ContactListview
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Exposes list results and a loading flag to observers.
 */
class ContactListsViewModel(api: PlatformAPI) : ViewModel() {
    val listRepository = ContactListCache(api)
    val listsData = MutableLiveData<List<ContactListview>>()
    val loadingData = MutableLiveData<Boolean>()

    companion object {
        // One scope in the companion, shared by all instances of this view model.
        private val scope = CoroutineScope(Dispatchers.IO + x_2.c())
    }
}
