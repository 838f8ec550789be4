package com.salesforce.lsdkplugin.components

import androidx.lifecycle.MutableLiveData
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueState
import kotlinx.coroutines.flow.MutableStateFlow
import platform.PlatformApiImpl
import sdk.plugins.ServicePlugin

/**
 * A simple ViewModel that exposes the draft queue items to the UI components
 */
class DraftListViewModel(api: PlatformAPI): ComponentViewModel(api), (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit {

    /**
     * Only the getDraftQueue success callback sets this; its first element is treated as the
     * failed item when the queue is in error.
     */
    val queueItems = MutableLiveData<List<DraftQueueItem>>()
    val errorMessage = MutableLiveData<String?>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * The object infos of the queued drafts' target objects, posted once their lookups end
     * (ObjectNameCollector); the rows find their object's icon and label in it.
     */
    val objectInfos = MutableLiveData<Set<ObjectRepresentation>>()

    /** A message for the list to show once (null when none); the list clears it after showing it. */
    val statusMessage = MutableStateFlow<String?>(null)

    // Holds the reference to the draftManager accessible by the platform
    lateinit var draftManager: DraftManager

    /**
     * Construction throws if the platform supplies no logger.
     */
    val logger: Logger
            = requireNotNull(api.logger)

    /**
     * The cast is not a safe cast, so a null from any earlier step throws during construction.
     */
    internal val dataProvider: DataProvider = (api as? PlatformApiImpl)
        ?.serviceProvider
        ?.getService(ServicePlugin.dataProviderId) as DataProvider

    /**
     * We use a cleanup lambda, this will be executed in the 'onCleared'
     */
    internal var cleanup: (() -> Unit)? = null

    // Reference to the feature flag sdk
    private val featureFlags: FFSDKManager? = api
        .serviceProvider
        ?.getService(FFSDKManager.serviceIdentifier) as? FFSDKManager

    /**
     * draftManager must be assigned before the first callback arrives, or every handled change
     * throws.
     */
    init {

        ((api as PlatformApiImpl).serviceProvider
            ?.getService(ServicePlugin.lsdkServiceId) as LSDKServiceRequesting)
                .requestDraftManager { manager, _ ->
                    draftManager = manager!!
                    cleanup = draftManager.registerDraftChangedListener(this)
                }
    }

    /**
     * Set the Error message for the Error UI
     */
    internal fun setErrorMessage(message: String?, visible: Boolean){
        // When visible is false the message is discarded and the error state is cleared.
        errorMessage.value = when (visible) {
            true -> message
            else -> null
        }
    }

    /**
     * Handles a change of the draft queue.
     *
     * When the queue is in error and a new item targets the same record as the failed first item,
     * the two actions are merged (or the failed one replaced) and the queue is stopped.
     * The queue items are refreshed afterwards in every case.
     */
    override operator fun invoke(
        state: DraftManagerState,
        type: DraftQueueOperationType,
        item: DraftQueueItem?
    ) {

        // Merging only applies while the queue is in error and a real item was just added.
        if (state.queueState == DraftQueueState.Error && type == DraftQueueOperationType.ItemAdded && item != null) {

            // Check to see the error item and the newly created item have the same targetId
            queueItems.value?.firstOrNull()?.let { errorItem ->
                if (errorItem.error != null && (errorItem.id != item.id) && errorItem.targetId == item.targetId) {

                    // Merges when the flag is on; replaces when the flag is off or the flag
                    // service is absent.
                    featureFlags?.takeIf { it.value("is244Enabled") }
                        ?.let {
                            draftManager.mergeActions(errorItem.id, item.id, {}, {})
                        }
                        ?: draftManager.replaceAction(errorItem.id, item.id, {}, {})

                    // The queue is stopped after either the merge or the replacement.
                    draftManager.stopQueue()
                }
            }
        }

        // Get an update of the queue on every change
        draftManager.getDraftQueue({
            // Each time an update is received, default the error message to null
            setErrorMessage(null, false)

            logger.logDebug(this, "success")
            queueItems.value = it.items
        }, {
            logger.logError(this, it)
        })
    }

    /**
     * The draft that a swipe or a row picked for its actions (null when none), and whether its
     * actions show.
     */
    val selectedDraft = MutableLiveData<Pair<String?, Boolean>>()

    fun selectDraft(draftId: String?, show: Boolean) {
        selectedDraft.value = draftId to show
    }

    override fun onCleared() {
        cleanup?.invoke()
        super.onCleared()
    }

    companion object
}
