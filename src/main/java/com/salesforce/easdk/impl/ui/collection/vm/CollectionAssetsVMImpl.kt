/*
 * Implements CollectionAssetsVM over CollectionRepo and FavoritesRepo for the collection id taken
 * from the navigation args. The collection and its items are built lazily, so no repo flow is
 * requested until collectionLiveData or itemsFlow is first read. Each write is launched in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. loadSummary creates a
 * CollectionSummary, and onVisibilityChanged logs it, drops it and switches the source used by the
 * next one. The listener registered on the SDK event bus in init is unregistered in onCleared.
 */
package com.salesforce.easdk.impl.ui.collection.vm

import app.analytics3.CollectionSummaryEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import collection.ui.AppLifecycleListener
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.CollectionSummary
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import app.events2.register
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.collection.ui.CollectionAssetsFragmentArgs

class CollectionAssetsVMImpl(
    args: CollectionAssetsFragmentArgs,
    internal val collectionRepo: CollectionRepo,
    internal val favoritesRepo: FavoritesRepo,
    private val summaryProvider: (String) -> CollectionSummary = DefaultSummaryProvider
) : CollectionAssetsVM() {

    /**
     * Analytics source handed to the next summary: set from the args in init, then replaced only
     * when onVisibilityChanged logs a summary.
     */
    private var source: String

    override fun onCleared() {
        EaSdkManager.eventBus.unregister(eventListener)
        // Logs any pending summary before the ViewModel goes away.
        onVisibilityChanged(false)
        super.onCleared()
    }

    internal val collectionId: String = args.collectionId
    /**
     * filterNotNull drops null emissions, so collectionLiveData only ever holds a Collection.
     */
    private val collectionLazy = lazy { collectionRepo.getCollectionByIdFlow(collectionId).filterNotNull() }
    private val collectionLiveDataLazy = lazy { collectionLazy.value.asLiveData() }
    private val itemsFlowLazy = lazy {
        collectionRepo.getCollectionItemsFlow(collectionId, 5)
    }
    internal var summary: CollectionSummary? = null

    override val eventsLiveData = MutableLiveData<Any>()

    private val eventListener = AppLifecycleListener(this)

    init {
        // Maps the navigation entry point to the analytics source
        source = when (args.entryPoint) {
            "Creation Flow" -> CollectionSummary.ENTRY_POINT_CREATION_FLOW
            "Collections Tab" -> CollectionSummary.ENTRY_POINT_COLLECTIONS_TAB
            "Home - Pinned Collection" -> CollectionSummary.ENTRY_POINT_HOME_PINNED_COLLECTION
            "SF Mobile Home" -> CollectionSummary.ENTRY_POINT_SF_MOBILE_HOME
            else -> throw UnsupportedOperationException(args.entryPoint)
        }
        EaSdkManager.eventBus.register(eventListener)
    }

    override fun addFavorite(assetId: String) {
        viewModelScope.launch { favoritesRepo.addFavorite(assetId) }
    }

    override val collectionId2: String
        get() = collectionId

    override val collectionLiveData: LiveData<Collection>
        get() = collectionLiveDataLazy.value

    override val itemsFlow: Flow<*>
        get() = itemsFlowLazy.value

    override fun isFavorite(assetId: String): Boolean {
        return favoritesRepo.isFavorite(assetId)
    }

    override fun loadSummary() {
        // Only one summary exists at a time; a repeat call keeps it until onVisibilityChanged
        // clears it.
        if (summary != null) {
            return
        }
        summary = summaryProvider(source).apply {
            // If no collection has been emitted yet, value is null and updateWith is skipped.
            collectionLiveData.value?.let { updateWith(it) }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // With no summary loaded, nothing is logged and source stays as it was; for example,
        // hiding and then showing the screen with no loadSummary in between keeps the earlier
        // source.
        summary?.let {
            it.logEvent()
            if (isVisible) {
                source = CollectionSummary.ENTRY_POINT_RETURN_FROM_ASSET
            } else {
                source = CollectionSummary.ENTRY_POINT_BACKGROUND
            }
        }
        // Cleared in both cases, so the next loadSummary builds a new summary with the updated
        // source.
        summary = null
    }

    override fun refresh() {
        viewModelScope.launch { collectionRepo.refreshCollection(collectionId) }
    }

    override fun removeFavorite(assetId: String) {
        viewModelScope.launch { favoritesRepo.removeFavorite(assetId) }
    }

    override fun removeItem(itemId: String) {
        viewModelScope.launch { collectionRepo.removeAssetFromCollection(collectionId, itemId) }
    }

    /**
     * Default factory that builds a CollectionSummaryEvent for the given source string.
     */
    private object DefaultSummaryProvider : (String) -> CollectionSummary {
        override fun invoke(p1: String): CollectionSummary {
            return CollectionSummaryEvent(p1)
        }
    }

    companion object
}
