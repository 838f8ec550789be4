/*
 * Keeps the editor form in LiveData, derives canSave from the name and state, and creates the
 * collection through the repo when save runs.
 */
package com.salesforce.easdk.impl.ui.collection.editor.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import app.dispatch.CollectionEditorFragmentArgs
import forms.OneShot
import kotlinx.coroutines.launch

class CollectionEditorVMImpl(
	args: CollectionEditorFragmentArgs,
	private val collectionRepo: CollectionRepo
) : CollectionEditorVM() {

	override val collectionId = args.collectionId
	override val entryPoint = args.entryPoint

	override val name = MutableLiveData("")
	override val description = MutableLiveData("")

	override val color = MutableLiveData("#1AB9FF")

	override val state = MutableLiveData<State>(State.Idle)

	override val errors = MutableLiveData<OneShot<Throwable>>()

	/**
	 * Recomputed when either state or name changes: "Q3" while Idle enables saving, but an empty
	 * name or any other state gives false.
	 */
	override val canSave = MediatorLiveData<Boolean>().apply {
		addSource(state) { value = it == State.Idle && !name.value.isNullOrEmpty() }
		addSource(name) { value = state.value == State.Idle && !it.isNullOrEmpty() }
	}

	override fun setName(input: String) {
		name.value = input
	}

	override fun setDescription(input: String) {
		description.value = input
	}

	override fun setColor(input: String) {
		color.value = input
	}

	override fun save() {
		// Repeat calls while saving or after a save do nothing; an empty name also returns, and an
		// empty color falls back to the default.
		if (state.value != State.Idle) return

		val name = name.value?.takeIf { it.isNotEmpty() } ?: return
		val description = description.value.orEmpty()
		val color = color.value?.takeIf { it.isNotEmpty() } ?: "#1AB9FF"


		state.value = State.Saving

		viewModelScope.launch {

			try {
				val savedCollection = collectionRepo.createCollection(name, description, color)

				state.value = CollectionSaved(savedCollection.id)

			} catch (unhandledException: Throwable) {

				errors.value = OneShot(unhandledException)
				// Returning to Idle re-enables canSave so the user can retry.
				state.value = State.Idle

			}
		}
	}
}
