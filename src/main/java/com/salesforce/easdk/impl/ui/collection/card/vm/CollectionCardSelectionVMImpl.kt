/*
 * Exposes the repo's paged collections, a search stream filtered by the current query, and a
 * one-shot selection event. Each setQuery value flows through query into searchResults, which
 * reuses the single collectionsFlow and keeps only collections whose label contains the query.
 */
package com.salesforce.easdk.impl.ui.collection.card.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.paging.filter
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import forms.OneShot
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import java.util.Locale

@ExperimentalCoroutinesApi
@FlowPreview
class CollectionCardSelectionVMImpl(
	collectionRepo: CollectionRepo
) : CollectionCardSelectionVM() {

	companion object {
		private val asianLocales = listOf(
			Locale.JAPAN,
			Locale.CHINESE,
			Locale.KOREAN,
			Locale("th", "TH")
		)
	}

	private val query = MutableLiveData("")

	private val collectionsFlow = collectionRepo.getCollectionsFlow(12)

	/**
	 * flatMapLatest drops the previous filter when a new query arrives, and matching ignores case,
	 * so "sal" keeps "Sales Q1" but not "Ops". In the listed locales an empty query emits nothing,
	 * so the previous results stay in place.
	 */
	override val searchResults by lazy {
		query.asFlow()
			.filterNot {
				it.isEmpty() && isAsianLocale
			}
			.flatMapLatest { input ->
				collectionsFlow.map { pagingData ->
					pagingData.filter { it.label.contains(input, ignoreCase = true) }
				}
			}
			.asLiveData()
	}

	override val collections by lazy { collectionsFlow }
	override val selectionEvent = MutableLiveData<OneShot<String>>()

	private val isAsianLocale by lazy { Locale.getDefault().language in asianLocales.map { it.language } }

	override fun selectCollection(collectionId: String) {
		selectionEvent.value = OneShot<String>(collectionId)
	}

	override fun setQuery(input: String) {
		query.value = input
	}
}
