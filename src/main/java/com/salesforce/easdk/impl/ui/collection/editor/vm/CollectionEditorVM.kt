/*
 * Defines the editor's form values as LiveData for the view to observe, the setters it calls on
 * edits, and save, which moves state from Idle to Saving and then to CollectionSaved or back to
 * Idle.
 */
package com.salesforce.easdk.impl.ui.collection.editor.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import forms.OneShot

abstract class CollectionEditorVM : ViewModel() {

	abstract val entryPoint: String
	abstract val collectionId: String?

	abstract val name: MutableLiveData<String>
	abstract val description: MutableLiveData<String>
	abstract val color: MutableLiveData<String>

	abstract val canSave: LiveData<Boolean>

	abstract val state: MutableLiveData<State>

	abstract val errors: MutableLiveData<OneShot<Throwable>>

	abstract fun setName(input: String)
	abstract fun setDescription(input: String)
	abstract fun setColor(input: String)

	// Creates the collection from the current form values.
	abstract fun save()

	/**
	 * Open for subclasses such as CollectionSaved, which carries the new id.
	 */
	sealed class State {
		object Saving : State()
		object Idle : State()
	}
}
