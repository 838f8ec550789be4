package com.salesforce.easdk.impl.ui.collection.card.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.salesforce.easdk.impl.data.collection.Collection
import forms.OneShot
import kotlinx.coroutines.flow.Flow

/**
 * Base for the collection picker; the view reads selections from selectionEvent and filters
 * through setQuery.
 */
abstract class CollectionCardSelectionVM : ViewModel() {

	/**
	 * The view observes this to know which collection was selected.
	 */
	abstract val selectionEvent: MutableLiveData<OneShot<String>>

	/**
	 * The search results.
	 */
	abstract val searchResults: LiveData<PagingData<Collection>>

	/**
	 * All the collections
	 */
	abstract val collections: Flow<PagingData<Collection>>

	/**
	 * Sets the search query.
	 */
	abstract fun setQuery(input: String)

	/**
	 * Publishes the selected collection on [selectionEvent].
	 */
	abstract fun selectCollection(collectionId: String)
}
