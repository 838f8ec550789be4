/*
 * The contract of the home screen's view model. It declares the LiveData the fragment observes for
 * favorites, recents, pinned collections, pin status and one-shot load errors, along with the
 * actions the screen triggers: favoriting, opening assets and collections, refreshing, viewing
 * all, and starting an analytics session.
 */
package com.salesforce.easdk.impl.ui.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.util.Event
import app.list.selector.StatusMessage
import app.home2.FavoritesResult as LoadStatus

/**
 * The internal constructor means subclasses can only be written inside this module.
 */
abstract class AnalyticsHomeVM internal constructor() : ViewModel() {
    abstract fun favoriteAsset(assetId: String)
    abstract fun onAssetOpened(assetType: AssetType, position: Int)
    abstract fun openPinnedCollection(collectionId: String?)
    abstract fun refreshAssets()
    abstract val collectionsState: MutableLiveData<LoadStatus<List<CollectionAssetCluster>>>
    abstract val events: MutableLiveData<Event<LoadErrors>>
    abstract val pinnedStatus: LiveData<StatusMessage?>
    abstract val recentAssets: MutableLiveData<LoadStatus<List<HomeListItem>>>
    abstract val favoritesState: MutableLiveData<LoadStatus<List<HomeListItem>>>
    abstract fun removeFromCollection(assetId: String?)
    abstract fun startSession()
    abstract fun unfavoriteAsset(assetId: String)
    abstract fun viewAll(scope: AssetsQueryScope)
}
