/*
 * Declares the contract the selection sheet relies on: toggling and submitting a selection, a flow
 * of collections with selected flags, and LiveData for save state, one-shot errors and selected
 * count.
 */
package com.salesforce.easdk.impl.ui.collection.selection.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import collection.CollectionMatch as SelectionCollection
import forms.OneShot
import kotlinx.coroutines.flow.Flow

abstract class SelectCollectionVM : ViewModel() {

    abstract class State {
        object Idle : State()
        object Saving : State()
    }

    abstract fun setSelected(collectionId: String, isSelected: Boolean)
    abstract fun submit()

    abstract val collections: Flow<List<SelectionCollection>>
    abstract val state: MutableLiveData<State>
    abstract val errors: MutableLiveData<OneShot<Throwable>>
    abstract val selectionCount: LiveData<Int>
}
