/*
 * Implements CollectionsVM by passing calls to CollectionRepo and FavoritesRepo and launching each
 * write in viewModelScope. The collections flow is created once, lazily. Item flows are cached per
 * collection id and shared within viewModelScope, and refresh drops that cache so later lookups
 * build new flows.
 */
package com.salesforce.easdk.impl.ui.collection.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.paging.cachedIn as share

class CollectionsVMImpl(
    internal val collectionRepo: CollectionRepo,
    internal val favoritesRepo: FavoritesRepo
) : CollectionsVM() {

    /**
     * Keyed by collection id; holds at most one shared flow per id until refresh clears it.
     */
    private val itemsCache = mutableMapOf<String, Flow<*>>()

    override val collectionsLiveData = MutableLiveData<Any>()

    private val collectionsFlowLazy = lazy { collectionRepo.getCollectionsFlow(6) }

    override fun addFavorite(assetId: String) {
        viewModelScope.launch { favoritesRepo.addFavorite(assetId) }
    }

    override fun addToCollection(collectionId: String, itemId: String) {
        viewModelScope.launch { collectionRepo.addToCollection(collectionId, itemId) }
    }

    override fun getCollectionItems(collectionId: String): Flow<*> {
        return itemsCache.getOrPut(collectionId) {
            // cachedIn, imported as share, caches the paged data in viewModelScope, so later
            // collectors of the same id reuse it instead of loading it again.
            collectionRepo.getCollectionItemsFlow(collectionId, 5).share(viewModelScope)
        }
    }

    override val collectionsFlow: Flow<*>
        get() = collectionsFlowLazy.value

    override fun refresh() {
        viewModelScope.launch { collectionRepo.refreshCollections() }
        // Cleared right after the refresh is launched, without waiting for it to finish; callers
        // must call getCollectionItems again to get new flows.
        itemsCache.clear()
    }

    override fun removeFavorite(assetId: String) {
        viewModelScope.launch { favoritesRepo.removeFavorite(assetId) }
    }

    override fun removeAssetFromCollection(collectionId: String, collectionItemId: String) {
        viewModelScope.launch { collectionRepo.removeAssetFromCollection(collectionId, collectionItemId) }
    }

    companion object
}
