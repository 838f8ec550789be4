/*
 * Abstract ViewModel contract for a list of collections: a collections stream, item streams for
 * each collection, and calls that change favorites and collection membership or refresh the data.
 */
package com.salesforce.easdk.impl.ui.collection.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class CollectionsVM : ViewModel() {
    abstract val collectionsFlow: Flow<*>
    abstract val collectionsLiveData: MutableLiveData<Any>

    abstract fun addFavorite(assetId: String)

    abstract fun addToCollection(collectionId: String, itemId: String)

    abstract fun getCollectionItems(collectionId: String): Flow<*>

    abstract fun refresh()

    abstract fun removeFavorite(assetId: String)

    abstract fun removeAssetFromCollection(collectionId: String, collectionItemId: String)
}
