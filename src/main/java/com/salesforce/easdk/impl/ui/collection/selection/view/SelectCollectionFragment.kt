/*
 * Shows a bottom sheet where the user picks one or more collections and confirms adding to them.
 * The view model is the only source of data here: its collections flow fills the list and toggles
 * the empty state, and its state, errors and selectionCount LiveData drive the primary button,
 * snackbars and closing. Taps on list rows go back to the view model through the adapter callback,
 * so the selection lives in the view model and not in the adapter. Closing happens by navigating
 * up, either from the secondary button or once the view model reaches a SelectResult state.
 */
package com.salesforce.easdk.impl.ui.collection.selection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.CollectionSelectionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVM
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectResult
import app.databinding.ActionButtonsBinding as TcrmFragmentSelectCollectionBinding
import forms.OneShot
import kotlinx.coroutines.launch
import app.runtime.FragmentViewBinding
import app.list.selector.StatusMessage

class SelectCollectionFragment : BottomSheetDialogFragment() {

    internal val binding: TcrmFragmentSelectCollectionBinding by FragmentViewBinding()
    val viewModel: SelectCollectionVM by viewModels(factoryProducer = { defaultViewModelProviderFactory })
    /**
     * The adapter is built with the fragment, before any view exists; the view model is only
     * reached when a row toggle fires.
     */
    internal val adapter = CollectionSelectionAdapter { match, selected -> viewModel.setSelected(match.collection.id, selected) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tcrm_fragment_select_collection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.primaryButton.setOnClickListener { viewModel.submit() }
        binding.secondaryButton.setOnClickListener { findNavController().navigateUp() }

        // The empty state is rendered once here; its visibility is switched further down from the
        // same collections flow.
        binding.emptyState.render(
            StatusMessage(null, R.drawable.ic_action_delete, 10, 0, getString(R.string.tcrm_v2_select_collection_empty))
        )

        // Each emitted list is wrapped as a fixed PagingData page, so every selection change
        // resubmits the whole list.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.collections.collect { adapter.submitData(viewLifecycleOwner.lifecycle, androidx.paging.PagingData.from(it)) } }
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.errors.observe(viewLifecycleOwner, errorObserver)
        viewModel.selectionCount.observe(viewLifecycleOwner, ::render)
        // Tied to the view lifecycle, so this collector ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.collections.collect { binding.emptyState.isVisible = it.isEmpty() } }
    }

    private fun render(selectionCount: Int) {
        // For example, a count of 3 enables the button and uses 3 both to pick the plural form and
        // to fill the text.
        binding.primaryButton.isEnabled = selectionCount > 0
        binding.primaryButton.contentDescription =
            resources.getQuantityString(R.plurals.add_to_collection_form_primary_button_accessibility, selectionCount, selectionCount)
        binding.primaryButton.text =
            requireContext().resources.getQuantityString(R.plurals.tcrm_v2_form_primary_button, selectionCount, selectionCount)
    }

    /**
     * The button is enabled only while Idle, so Saving and any result state disable it.
     */
    private val stateObserver = Observer<SelectCollectionVM.State> { state ->
        binding.primaryButton.isEnabled = state == SelectCollectionVM.State.Idle

        // A SelectResult means the save finished without an error, so the sheet closes.
        if (state is SelectResult) {
            findNavController().navigateUp()
        }
    }

    private val errorObserver = Observer<OneShot<Throwable>?> { throwable ->
        throwable?.take()?.let {
            Snackbar.make(binding.root, R.string.add_to_collection_form_error_short, Snackbar.LENGTH_SHORT).show()
        }
    }

    companion object
}
