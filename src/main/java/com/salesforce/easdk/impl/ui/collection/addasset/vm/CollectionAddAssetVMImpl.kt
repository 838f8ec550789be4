/*
 * Backs the add-asset screen. It keeps the search term and the checked asset ids in state flows,
 * turns the term into a cached paged search over the supported asset types, and sends the checked
 * assets to the collection repository. setAssetSelected updates the checked ids and their types
 * together, and addSelectedAssets reads both. While state is not Idle, new search terms are
 * dropped and further adds are refused.
 */
package com.salesforce.easdk.impl.ui.collection.addasset.vm

import addasset.CollectionAddAssetDialogFragmentArgs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.prefs.UserPrefs
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.data.collection.AddAssetToCollectionSummary
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVM.AddState
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVM.AddState.Adding
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVM.AddState.Idle
import forms.OneShot
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

@FlowPreview
@ExperimentalCoroutinesApi
class CollectionAddAssetVMImpl(
	args: CollectionAddAssetDialogFragmentArgs,
	private val collectionRepo: CollectionRepo,
	private val waveAssetsRepo: WaveAssetsRepo
) : CollectionAddAssetVM() {
	private val collectionId: String = args.collectionId
	private val selectedIds = MutableStateFlow(setOf<String>())
	/**
	 * An id is put into or removed from this map only when its update to selectedIds succeeds,
	 * which keeps the two in step.
	 */
	internal val selectedAssetTypes = mutableMapOf<String, AssetType>()
	private val searchTerm = MutableStateFlow("")
	/**
	 * The lazy delegate delays the search until the first getPagedAssets call. By then
	 * supportedAssetTypes has been initialized and init has added the extra types.
	 */
	private val searchResults by lazy {
		// search terms are ignored while assets are being added
		waveAssetsRepo.searchAssets(searchTerm.filterNot { state.value != Idle }, supportedAssetTypes)
	}

	internal var firstLoad = true
	private val supportedAssetTypes = mutableSetOf(AssetType.Dashboard, AssetType.Lens)

	/**
	 * cachedIn keeps loaded pages in viewModelScope, so a recreated view collects them again
	 * without running a new search.
	 */
	private val pagedAssetsFlow by lazy { searchResults.cachedIn(viewModelScope) }
	private val searchTerms: LiveData<String> = searchTerm.asLiveData()
	private val collectionAssetsData by lazy {
		// Emits on every change to the collection or the selection. The values of both sources are
		// dropped and firstLoad is passed on instead.
		collectionRepo.getCollectionByIdFlow(collectionId).combine(selectedIds) { _, _ -> firstLoad }.asLiveData()
	}
	private val loading = MutableLiveData(false)

	private val state = MutableLiveData<AddState>(Idle)
	private fun stopLoading() {
		state.value = Idle
	}
	private val result = MutableLiveData<OneShot<Any>>()

	override fun getPagedAssets() = pagedAssetsFlow
	override fun getState() = state
	override fun getResult() = result

	override fun getCollectionAssets() = collectionAssetsData
	override fun getLoading() = loading
	override fun getSearchTerm(): LiveData<String> = searchTerms
	/**
	 * For example, "ab" is valid, while "a" or a null value is not.
	 */
	override fun isSearchValid() = searchTerms.value.orEmpty().length >= 2

	override fun setSearchTerm(input: String) {
		// Expecting the value just read makes this a plain set, unless another thread changes the
		// term in between, in which case the input is dropped.
		searchTerm.compareAndSet(searchTerm.value, input)
	}

	override fun setAssetSelected(assetId: String, assetType: AssetType, isChecked: Boolean) {
		val value = selectedIds.value
		// Checking an id that is already present leaves an equal set, but compareAndSet still
		// succeeds because the expected value matches, so the type map is updated anyway.
		if (selectedIds.compareAndSet(
				value, if (isChecked) {
					value + assetId
				} else {
					value - assetId
				}
			)
		) {
			if (isChecked) {
				selectedAssetTypes[assetId] = assetType
			} else {
				selectedAssetTypes.remove(assetId)
			}
		}
	}

	init {
		// Runs after the property initializers above it, so supportedAssetTypes already exists
		// when the two extra types are added.
		if (UserPrefs.getAnalyticsUIPrefs().haveAccessToOaAsset) {
			supportedAssetTypes.add(AssetType.LightningDashboard)
			supportedAssetTypes.add(AssetType.Report)
		}
	}

	override fun setOaFilter(selected: Boolean) {
		if (loading.value != selected) {
			loading.value = selected
		}
	}

	override fun addSelectedAssets() {
		if (state.value != Idle) return

		val selectedItems = selectedIds.value
		if (selectedItems.isNullOrEmpty()) return
		// Ids with no recorded type are dropped. For example, {a, b} with only a typed gives [(a,
		// type)]. If nothing remains, nothing is sent.
		val items = selectedItems.asSequence().mapNotNull {
			selectedAssetTypes[it]?.let { assetType ->
				it to assetType
			}
		}.toList()
		if (items.isEmpty()) return
		// Set before launching, so a second tap fails the Idle check.
		state.value = Adding
		viewModelScope.launch {
			collectionRepo.addAssetsToCollection(collectionId, items)
				.getResultsByCollectionId(collectionId).run {
					// The first Error in the results wins: state returns to Idle and its throwable
					// is posted for the fragment's snackbar. With no error, state takes the counts
					// of Success and Duplicate results; for example, three successes and one
					// duplicate give (3, 1).
					firstOrNull { result -> result is AddAssetToCollectionSummary.Result.Error }
						?.let { error ->
							stopLoading()
							result.value = OneShot((error as AddAssetToCollectionSummary.Result.Error).throwable)
						}
						?: run {
							state.value = com.salesforce.easdk.impl.ui.collection.addasset.vm.AddAssetResult(
								count { it is AddAssetToCollectionSummary.Result.Success },
								count { it is AddAssetToCollectionSummary.Result.Duplicate }
							)
						}
				}
		}
	}
}
