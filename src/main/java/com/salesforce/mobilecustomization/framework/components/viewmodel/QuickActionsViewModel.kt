/*
 * Loads the quick actions for an object and publishes them as LiveData. The service is looked up
 * once at construction from the platform's service provider. fetchQuickActions launches a
 * coroutine that suspends on the service callback, then sets the filtered list, or null on
 * failure, on quickActionsList.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import quickaction.QuickActionCachePolicy as CachePolicy2
import quickaction.LayoutType
import app.platform.PlatformApiImpl
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.quickactionservice.models.PlatformActionItem
import com.salesforce.quickactionservice.service.QuickActionService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class QuickActionsViewModel(api: PlatformAPI): ComponentViewModel(api) {
    companion object {
        const val LIGHTNING_WEB_COMPONENT = "LightningWebComponent"
        const val TAG = "QuickActionsViewModel"
        val QUICKACTIONSERVICE_ID = ServiceIdentifier(QuickActionService::class.java.simpleName, 2)
    }

    private var quickActionService: QuickActionService

    init {
        // Construction throws unless api is a PlatformApiImpl whose provider returns a
        // QuickActionService for this identifier.
        val serviceProvider = (api as PlatformApiImpl).serviceProvider
        quickActionService = serviceProvider?.getService(QUICKACTIONSERVICE_ID) as QuickActionService
    }

    private val _quickActionsList = MutableLiveData<List<PlatformActionItem>?>()
    val quickActionsList: LiveData<List<PlatformActionItem>?> = _quickActionsList

    fun fetchQuickActions(objectName: String) {
        viewModelScope.launch {
            val result = fetchQuickActionsInternal(objectName)
            // viewModelScope runs on the main dispatcher, so setValue is called on the main thread
            // even when the callback arrives on another thread.
            _quickActionsList.setValue(result)
        }
    }

    private suspend fun fetchQuickActionsInternal(objectName: String): List<PlatformActionItem>? =
        suspendCoroutine { continuation ->
            try {
                quickActionService.fetchQuickActions(
                    objectName,
                    LayoutType.MasterLayout,
                    CachePolicy2.CacheAndNetwork,
                    QuickActionsFetchCallback(continuation)
                )
            } catch (e: Exception) {
                // A synchronous failure still resumes, so the launched coroutine sets the list to
                // null instead of waiting forever.
                continuation.resume(null)
            }
        }
}
