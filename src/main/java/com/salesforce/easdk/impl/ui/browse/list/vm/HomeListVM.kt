package com.salesforce.easdk.impl.ui.browse.list.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.assets.query.HomeListError
import app.assets.query.HomeListItems
import assets.browse.AssetCategory
import com.salesforce.easdk.impl.network.AssetsQueryScope
import forms.OneShot

/**
 * Contract for one asset list: errorLiveData replaces the list when nothing can be shown, snackbar
 * reports an issue while items stay visible.
 */
abstract class HomeListVM : ViewModel() {

    abstract val assetsDescription: AssetCategory

    /**
     * Items pushed to the list; the fields of each state are set by the implementation.
     */
    abstract val items: MutableLiveData<HomeListItems>

    abstract val loading: MutableLiveData<Boolean>

    /** Use when no list data can be shown */
    abstract val errorLiveData: MutableLiveData<HomeListError?>

    /** Use when list data can be shown, to signal some issue */
    abstract val snackbar: MutableLiveData<OneShot<HomeListError>?>


    abstract fun setQueryScope(queryScope: AssetsQueryScope?)
    abstract fun setSearchInput(input: String?)
    abstract fun openAsset(assetId: String)
    abstract fun reload(pullToRefresh: Boolean)
    abstract fun loadMore()
    abstract fun toggleFavorite(assetId: String)
}
