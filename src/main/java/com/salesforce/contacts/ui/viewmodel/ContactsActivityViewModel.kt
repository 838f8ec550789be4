/*
 * Sets up the contacts activity's state. It looks up the object presentation service from the
 * platform's service provider, which is left null when there is no provider or the service is
 * another type. On creation it starts two independent IO loads: an activity data load and a
 * contact object access check.
 */
package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.importing.ActivityDataLoader
import app.contacts.importing.ContactObjectAccessCheck
import com.salesforce.ops.service.ObjectPresentationService
import lorrorel.plugin.LorroRelPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import platform.PlatformApiImpl

class ContactsActivityViewModel(internal val api: PlatformApiImpl) : ViewModel() {
    val presentationService = api.serviceProvider?.getService(LorroRelPlugin.objectPresentationService) as? ObjectPresentationService
    val contactsData = MutableLiveData<Any?>()
    val importData = MutableLiveData<Any?>()
    val exportData = MutableLiveData<Any?>()

    companion object {
        // Both scopes share one job
        private val job = SupervisorJob()
        private val scope = CoroutineScope(Dispatchers.IO + job)
        private val backgroundScope = CoroutineScope(Dispatchers.IO + job)
    }

    init {
        // The two launches run concurrently, so neither is ordered before the other.
        scope.launch { ActivityDataLoader(this@ContactsActivityViewModel).execute() }
        scope.launch { ContactObjectAccessCheck(this@ContactsActivityViewModel).check() }
    }
}
