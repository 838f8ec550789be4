/*
 * Holds the selected flag of one collection card and keeps it in step with the repo's default
 * index.
 */
package com.salesforce.easdk.impl.ui.collection.card.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class CollectionCardVMImpl(
	internal val collectionId: String,
	internal val collectionRepo: CollectionRepo
) : CollectionCardVM() {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	internal val selectedState by lazy {
		MutableLiveData<Boolean>()
	}

	/**
	 * Runs on construction and sets the initial selected value without touching the repo.
	 */
	init {
		viewModelScope.launch {
			selectedState.value = false
		}
	}

	override val selected: MutableLiveData<Boolean>
		get() = selectedState

	override fun setSelected(selected: Boolean) {
		// A blank id makes this a no-op, so neither the repo nor the flag changes.
		if (collectionId.isBlank()) {
			return
		}
		viewModelScope.launch {
			try {
				if (selected) {
					collectionRepo.addCollectionToDefaultIndex(collectionId, selected)
				} else {
					collectionRepo.deleteCollectionFromDefaultIndex(collectionId)
				}
				// Set only after the repo call returns, so a failed add or delete leaves the flag
				// as it was; the error is dropped, while cancellation is rethrown so the coroutine
				// still ends.
				selectedState.value = selected
			} catch (e: Exception) {
				if (e is CancellationException) throw e
			}
		}
	}
}
