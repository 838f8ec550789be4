/*
 * Abstract ViewModel contract for a screen showing one collection: a collection LiveData, an items
 * Flow, an event LiveData, and calls for favorites, item removal, refresh, summary loading and
 * visibility changes.
 */
package com.salesforce.easdk.impl.ui.collection.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.easdk.impl.data.collection.Collection
import kotlinx.coroutines.flow.Flow

abstract class CollectionAssetsVM : ViewModel() {
    abstract val collectionId2: String
    abstract val collectionLiveData: LiveData<Collection>
    abstract val eventsLiveData: MutableLiveData<Any>
    abstract val itemsFlow: Flow<*>

    abstract fun addFavorite(assetId: String)
    abstract fun isFavorite(assetId: String): Boolean
    abstract fun loadSummary()
    abstract fun onVisibilityChanged(isVisible: Boolean)
    abstract fun refresh()
    abstract fun removeFavorite(assetId: String)
    abstract fun removeItem(itemId: String)
}
