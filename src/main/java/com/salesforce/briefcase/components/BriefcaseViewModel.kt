package com.salesforce.briefcase.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.drafts.LSDKDraftManager
import app.priming3.SyncState
import app.cache.source.RequestCoordinator
import briefcase.ui.BriefcaseFeedback
import app.briefcase2.BriefcasePlugin
import app.priming3.BriefcasePrimingManager
import app.priming3.BriefcasePrimingState
import app.priming3.startPriming
import briefcase.ui.DraftLoader
import briefcase.ui.DraftQueueErrorHandler
import briefcase.ui.DraftStateHandler
import com.salesforce.briefcase.priming.service.BriefcasePrimingService
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import app.lds.LdsDataProvider
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * State of the briefcase summary card, shared under the "briefcase_summary" key: the priming
 * progress reported by the priming service, the object infos of the primed object types, and the
 * pause and resume actions on priming and on the draft queue.
 */
class BriefcaseViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    /** Looked up through the plug-in's service provider; null when the plug-in has none. */
    val primingService: BriefcasePrimingService? =
        api.serviceProvider?.getService(BriefcasePrimingManager.primingServiceId) as? BriefcasePrimingService

    /** Null until the priming service has reported a state. */
    val primingState = MutableStateFlow<BriefcasePrimingState?>(primingService?.getPrimingState())

    /** The priming state as live data, once the priming service has reported one. */
    val summary: LiveData<BriefcasePrimingState> = primingState.filterNotNull().asLiveData()

    /** Whether the draft queue runs (its Pause item shows while it does). */
    val draftQueueStarted = MutableLiveData(false)

    /** The messages shown to the user (the count toast); null without a platform context. */
    val feedbackCpApi: BriefcaseFeedback? = api.contextHolder?.let { BriefcaseFeedback(api) }

    /** The count message shown once as a toast; emptied after it is shown. */
    val primingCount = MutableStateFlow<String?>("")

    /** Object infos loaded so far for the primed object types; null until the first one arrives. */
    val draftQueueItems = MutableStateFlow<List<ObjectRepresentation>?>(null)

    /** Arrives asynchronously from the LDS service; null until then. */
    var draftManager: DraftManager? = null

    /** The draft manager as the pause check reads it. */
    val drafts: DraftManager?
        get() = draftManager

    val dataProvider: DataProvider by lazy {
        api.serviceProvider?.getService(BriefcasePlugin.dataProviderServiceId) as DataProvider
    }

    // The object types of the last load, so a repeated request for the same types is skipped.
    private var requestedTypes: List<String>? = null
    private var loadJob: Job? = null

    init {
        primingService?.registerListener { state, _ -> primingState.value = state }
        val service = api.serviceProvider?.getService(LdsDataProvider.ldsServiceId) as? LSDKServiceRequesting
        service?.requestDraftManager { manager, _ ->
            draftManager = manager
            draftQueueStarted.postValue((manager as? LSDKDraftManager)?.queueStarted == true)
        }
    }

    /**
     * Loads the object infos of the given types, once per distinct list; the composable asks on
     * every recomposition until the infos cover all types.
     */
    fun primeObjects(objectTypes: List<String>) {
        if (objectTypes == requestedTypes && loadJob?.isActive == true) {
            return
        }
        requestedTypes = objectTypes
        loadJob?.cancel()
        loadJob = viewModelScope.launch { DraftLoader(ArrayList(objectTypes), this@BriefcaseViewModel)(this) }
    }

    /** Publishes the infos loaded so far together with the one just loaded (null when not found). */
    fun onObjectInfoLoaded(objectInfo: ObjectRepresentation?, loaded: Set<ObjectRepresentation>) {
        draftQueueItems.value = if (objectInfo == null) loaded.toList() else (loaded + objectInfo).toList()
    }

    /** Stops the running priming and marks it paused in the plug-in's cache. */
    fun pauseImportingObjectData() {
        api.cache?.save(ByteArray(0), BriefcasePrimingManager.pausePrimingKey)
        primingService?.cancelPriming(true)
    }

    /**
     * Clears the paused mark, then sends any waiting drafts first; priming starts once the draft
     * queue is empty.
     */
    fun resumeImportingObjectData() {
        api.cache?.remove(BriefcasePrimingManager.pausePrimingKey)
        val manager = draftManager
        if (manager == null) {
            primingService?.startPriming(true, api.serviceProvider)
        } else {
            manager.getDraftQueue(DraftStateHandler(this), DraftQueueErrorHandler(this))
        }
    }

    fun pauseQueue() {
        draftManager?.stopQueue()
        draftQueueStarted.value = false
    }

    /** The home's Resume syncing: the draft queue runs again, and priming resumes once it is empty. */
    fun resumeQueue() {
        draftManager?.startQueue()
        draftQueueStarted.value = true
        resumeImportingObjectData()
    }

    /** Whether the device can reach the network now, as the app's request gate sees it. */
    fun isNetworkConnected(): Boolean = RequestCoordinator.gate.isNetworkAvailable()

    /**
     * Primes again the objects whose priming failed (an object the user had no permission to read
     * ends in error); nothing is scheduled while none failed.
     */
    fun primePendingPermissionMissingObjects() {
        if (primingState.value?.objectStates?.any { it.status == SyncState.Error } == true) {
            primingService?.schedulePriming(false)
        }
    }
}
