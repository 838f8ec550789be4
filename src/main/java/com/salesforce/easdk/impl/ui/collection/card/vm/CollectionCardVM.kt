/*
 * Contract for a card's selected flag, which the view observes and sets.
 */
package com.salesforce.easdk.impl.ui.collection.card.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class CollectionCardVM : ViewModel() {
	abstract val selected: MutableLiveData<Boolean>
	abstract fun setSelected(selected: Boolean)

	companion object
}
