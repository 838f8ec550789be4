/*
 * Declares what the add-asset screen needs from its view model: streams of paged assets, add
 * state, one-shot results, loading and the search term, plus the actions the screen sends back for
 * search, selection, filtering and adding. Screens depend on this type, and
 * CollectionAddAssetVMImpl implements it.
 */
package com.salesforce.easdk.impl.ui.collection.addasset.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.salesforce.easdk.impl.data.home.HomeListItem as AssetCard
import com.salesforce.easdk.impl.data.shared.AssetType
import forms.OneShot
import kotlinx.coroutines.flow.Flow

abstract class CollectionAddAssetVM : ViewModel() {
	abstract fun getPagedAssets(): Flow<PagingData<AssetCard>>
	abstract fun getState(): MutableLiveData<AddState>
	abstract fun getResult(): MutableLiveData<OneShot<Any>>
	abstract fun getCollectionAssets(): LiveData<Boolean>
	abstract fun getLoading(): MutableLiveData<Boolean>
	abstract fun getSearchTerm(): LiveData<String>

	abstract fun isSearchValid(): Boolean
	abstract fun setSearchTerm(input: String)
	abstract fun setAssetSelected(assetId: String, assetType: AssetType, isChecked: Boolean)
	abstract fun setOaFilter(selected: Boolean)
	abstract fun addSelectedAssets()

	/**
	 * The class is abstract rather than sealed, so Idle and Adding are not the only values a state
	 * can hold.
	 */
	abstract class AddState {
		object Idle : AddState()
		object Adding : AddState()
	}
}
