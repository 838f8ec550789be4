package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import app.contacts.importing.AllContactListsLoad
import app.contacts.importing.RecentContactListsLoad
import app.contacts3.ContactListCache
import com.salesforce.contacts.model.ContactListview
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exposes list results and a loading flag to observers.
 */
class ContactListsViewModel(api: PlatformAPI) : ComponentViewModel(api) {
    val listRepository = ContactListCache(api)
    val listsData = MutableLiveData<List<ContactListview>>()
    val loadingData = MutableLiveData<Boolean>()

    /**
     * Loads all contact list views into listsData: the cached copy first, then the server's.
     */
    fun allContactLists() {
        AllContactListsLoad(this).execute()
    }

    /**
     * Loads the recently used contact list views (the home screen's left pane) into listsData, on
     * the shared scope.
     */
    fun loadRecentlyCreatedContactLists() {
        scope.launch { RecentContactListsLoad(this@ContactListsViewModel).execute() }
    }

    companion object {
        // One scope in the companion, shared by all instances of this view model.
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        /** The shared scope, on which the screens start the list loads. */
        val coroutineScope: CoroutineScope get() = scope
    }
}
