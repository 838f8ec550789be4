package com.salesforce.lsdkplugin.ui

import androidx.lifecycle.MutableLiveData
import app.dalbeDex.RecordNameLoader
import coroutines.CoroutineLauncher
import dispatch.DispatcherHolder
import platform.PlatformApiImpl
import sdk.plugins.ServicePlugin
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LsdkViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    /**
     * Null when the API is not a PlatformApiImpl, when it exposes no k, or when the registered
     * service is not a DataProvider.
     */
    val dataProvider: DataProvider? = (api as? PlatformApiImpl)
        ?.serviceProvider?.getService(ServicePlugin.dataProviderId) as? DataProvider

    /**
     * Loads the record's Name field into [liveData] on the shared scope. RecordNameLoader takes the
     * object type first and the record id third, the order of the getRecord call it makes.
     */
    fun loadRecordName(recordId: String, objectApiName: String, transactionId: String?, liveData: MutableLiveData<String>) {
        scope.launch {
            RecordNameLoader(objectApiName, this@LsdkViewModel, recordId, transactionId, liveData).loadName()
        }
    }

    companion object {
        /**
         * Shared by every instance and never cancelled here, so launched work outlives any one
         * view model.
         */
        val scope = CoroutineScope(DispatcherHolder.io + CoroutineLauncher.newJob())
    }

}
