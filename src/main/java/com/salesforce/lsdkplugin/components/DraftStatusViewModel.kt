/*
 * Turns the draft queue's state into LiveData for a status display: the items, each item's status,
 * whether the display shows, and pending and error counts. Init requests the draft manager and
 * registers this object as its change listener. Each change, and each call to
 * handleDraftManagerState, goes through updateState, which picks one case and writes all values
 * through update. The listener's cleanup lambda runs in onCleared.
 */
package com.salesforce.lsdkplugin.components

import androidx.lifecycle.MutableLiveData
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionStatus
import com.salesforce.nitro.data.model.DraftStatus
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueState
import platform.PlatformApiImpl
import sdk.plugins.ServicePlugin

class DraftStatusViewModel(api: PlatformAPI): ComponentViewModel(api), (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit {
    val items = MutableLiveData<List<DraftQueueItem>>()
    val visible = MutableLiveData<Boolean>(false)
    val pendingCount = MutableLiveData<Int>(0)
    val errorCount = MutableLiveData<Int>(0)

    /** Each draft's status, in queue order, for the record screens' draft status line. */
    val draftStatus = MutableLiveData<List<DraftStatus>>(emptyList())

    //Holds the reference to the draftManager accessible by the platform
    var draftManager: DraftManager? = null

    internal var cleanup: (() -> Unit)? = null

    init {
        (api as PlatformApiImpl).serviceProvider
            ?.getService(ServicePlugin.lsdkServiceId)
            .let { it as LSDKServiceRequesting? }
            ?.requestDraftManager { manager, _ ->
                draftManager = manager
                // Keeps the unregister lambda for onCleared; when the manager is null, no listener
                // is registered.
                cleanup = manager?.registerDraftChangedListener(this)
            }

        // This first load runs only if the request above has already set draftManager by this
        // point; otherwise the first change event fills the values.
        draftManager?.getDraftQueue({
            invoke(it, DraftQueueOperationType.ItemAdded, null)
        }, {
            api.logger.logError(this, it)
        })
    }

    /**
     * Each call writes all five values, so any count left out falls back to its default of 0 or
     * false.
     */
    private fun update(
        newItems: List<DraftQueueItem>,
        visible: Boolean = false,
        pendingCount: Int = 0,
        errorCount: Int = 0
    ) {
        this.items.value = newItems
        // Error maps to ERROR, Completed to SUCCESS, and any other state to NEW.
        this.draftStatus.value = newItems.map {
            when (it.state) {
                DraftActionStatus.Error -> DraftStatus.ERROR
                DraftActionStatus.Completed -> DraftStatus.SUCCESS
                else -> DraftStatus.NEW
            }
        }
        this.visible.value = visible
        this.pendingCount.value = pendingCount
        this.errorCount.value = errorCount
    }

    private fun updateState(state: DraftManagerState) {
        if (state.items.isEmpty()) {
            update(state.items)
            return
        }

        // Any errored item shows the display and zeroes both counts.
        for (item in state.items){
            if(item.state == DraftActionStatus.Error){
                update(state.items, visible = true)
                return
            }
        }

        if (state.queueState != DraftQueueState.Started) {
            update(state.items)
            return
        }

        // With 3 items in a started queue, the first pass sets pendingCount to 3. A later pass
        // keeps 3 and raises errorCount by one each time.
        if (pendingCount.value != 0) {
            update(state.items, pendingCount = pendingCount.value as Int, errorCount = (errorCount.value as Int)+1)
            return
        }

        update(state.items, pendingCount = state.items.size)
    }

    /**
     * The state callback of draft/ui's DraftStatusHandler calls the update under this name.
     */
    internal fun handleDraftManagerState(state: DraftManagerState) = updateState(state)

    override operator fun invoke(
        state: DraftManagerState,
        type: DraftQueueOperationType,
        item: DraftQueueItem?
    ) {
        updateState(state)
    }

    /**
     * Unregisters the listener so the manager stops calling this cleared model.
     */
    override fun onCleared(){
        cleanup?.invoke()
        super.onCleared()
    }

    companion object
}
