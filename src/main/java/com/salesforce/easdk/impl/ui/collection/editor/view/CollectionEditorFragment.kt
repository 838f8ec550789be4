/*
 * Shows the form for creating a collection: a name field, a description field, one checkable tile
 * per palette color and a save button, all bound to CollectionEditorVM. Edits go into the view
 * model through its setters, and its LiveData values flow back into the views, so the view model
 * holds the form state when the view is recreated. When state becomes CollectionSaved the fragment
 * pops itself off the back stack, and errors appear in a snackbar that is dismissed when the view
 * is destroyed.
 */
package com.salesforce.easdk.impl.ui.collection.editor.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionEditorVM
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionEditorVMImpl
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionSaved
import app.databinding.ConstraintFormBinding
import app.dispatch.CollectionEditorFragmentArgs
import app.dispatch.ColorPalette
import app.dispatch.ColorTileView
import forms.OneShot
import app.runtime.FragmentViewBinding

class CollectionEditorFragment : Fragment(R.layout.tcrm_fragment_collection_editor), ColorTile.Callback {

	internal val binding: ConstraintFormBinding by FragmentViewBinding()
	val viewModel: CollectionEditorVM by viewModels {
		viewModelFactory {
			// The view model is built from the navigation arguments on first access, so
			// requireArguments must already hold them.
			initializer { CollectionEditorVMImpl(args, CollectionRepo.instance) }
		}
	}
	private val args by lazy { CollectionEditorFragmentArgs.fromBundle(requireArguments()) }

	internal lateinit var colorTileViews: Map<String, ColorTileView>

	private var snackbar: Snackbar? = null

	private val stateObserver = Observer<CollectionEditorVM.State> { state ->
		if (state is CollectionSaved) {
			parentFragmentManager.popBackStack()
		}
	}

	/**
	 * The snackbar is kept so onDestroyView can dismiss it; a null message shows as empty text.
	 */
	private val errorObserver = Observer<OneShot<Throwable>> { error ->
		snackbar = Snackbar.make(requireView(), error.value.message.orEmpty(), Snackbar.LENGTH_LONG).apply {
			show()
		}
	}

	override fun onCheckedChange(colorTile: ColorTileView, checked: Boolean, userInput: Boolean) {
		// Checks not flagged as user input are ignored, so only taps reach setColor.
		if (!userInput) {
			return
		}
		viewModel.setColor(colorTile.color)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
	}

	override fun onDestroyView() {
		// Dismiss the snackbar
		snackbar?.dismiss()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val colorPicker = binding.root
		val flow = binding.flow
		val createColorTile = { color: String ->
			ColorTileView(colorPicker.context).apply {
				id = View.generateViewId()
				this.color = color
				callback = this@CollectionEditorFragment
			}
		}
		// One tile per palette color, added to the picker and laid out by the flow helper
		colorTileViews = ColorPalette.colorNames.keys.filterIsInstance<String>().asSequence()
			.map { it to createColorTile(it) }
			.onEach { (_, colorTile) ->
				colorPicker.addView(colorTile)
				flow.addView(colorTile)
			}
			.toMap()

		// codeInput feeds the name and nameInput the description.
		binding.codeInput.doAfterTextChanged { viewModel.setName(it?.toString().orEmpty()) }
		binding.nameInput.doAfterTextChanged { viewModel.setDescription(it?.toString().orEmpty()) }
		binding.fab.setOnClickListener { viewModel.save() }

		viewModel.state.observe(viewLifecycleOwner, stateObserver)
		val editTextName = binding.codeInput
		viewModel.name.distinctUntilChanged().observe(viewLifecycleOwner) {
			// Writing only when the text differs keeps setText from re-firing the text listener
			// and resetting the cursor on every keystroke.
			if (editTextName.text.toString() != it) {
				editTextName.setText(it)
			}
		}
		val editTextDescription = binding.nameInput
		viewModel.description.distinctUntilChanged().observe(viewLifecycleOwner) {
			if (editTextDescription.text.toString() != it) {
				editTextDescription.setText(it)
			}
		}
		// Only the tile whose key equals the color is checked; a color outside the palette leaves
		// every tile unchecked.
		viewModel.color.observe(viewLifecycleOwner) { color ->
			colorTileViews.forEach { (tileColor, colorTile) -> colorTile.isChecked = tileColor == color }
		}
		viewModel.canSave.observe(viewLifecycleOwner) { binding.fab.isEnabled = it }
		viewModel.errors.observe(viewLifecycleOwner, errorObserver)
	}
}
