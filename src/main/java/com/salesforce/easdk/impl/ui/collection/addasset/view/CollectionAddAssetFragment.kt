/*
 * Shows a searchable, paged list of assets with check boxes, from which the user picks assets to
 * add to a collection. Search text and tab choices go to CollectionAddAssetVM. Its paged flow
 * feeds the adapter, and its LiveData drive the empty state, the progress bar, the toolbar
 * navigation and error snackbars. PagingListFragment reaches the views and the adapter through the
 * overridden properties. Every observer is bound to viewLifecycleOwner, so it stops when the view
 * is destroyed.
 */
package com.salesforce.easdk.impl.ui.collection.addasset.view

import addasset.CollectionAddAssetDialogFragmentArgs
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.collection.ui.CollectionErrorMessages
import app.list.selector.StatusMessage
import app.runtime.FragmentViewBinding
import app.ui2.PagingListFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.salesforce.easdk.R
import app.databinding.ToolbarSearchBinding
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVM
import collection.ui.CollectionVMFactory
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView
import forms.OneShot
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectionAddAssetFragment :
	PagingListFragment(R.layout.tcrm_fragment_collection_add_asset),
	SearchView.OnQueryTextListener,
	TabLayout.OnTabSelectedListener {
	internal val binding: ToolbarSearchBinding by FragmentViewBinding()

	/**
	 * The factory reads the fragment's arguments, which newInstance fills, so the view model must
	 * not be first touched before the arguments are set, or requireArguments throws.
	 */
	internal val viewModel: CollectionAddAssetVM by viewModels {
		CollectionVMFactory(requireArguments())
	}

	private val noAssetsState by lazy {
		StatusMessage(
			message = getString(R.string.empty_assets),
			icon = R.drawable.empty_asset,
			iconSize = 112
		)
	}

	/**
	 * Each row's check change goes straight to setAssetSelected, and building the adapter also
	 * creates the view model.
	 */
	internal val adapter by lazy { AssetSelectorAdapter(this, viewModel::setAssetSelected) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)
	}

	override val recyclerView: RecyclerView get() = binding.recyclerView

	/**
	 * A fresh message is built on every read, so it follows the current term. A term of two or
	 * more characters, such as "ab", is put into the search message. A shorter or empty term falls
	 * back to the shared no-assets message.
	 */
	override val errorState: StatusMessage get() =
		if (viewModel.isSearchValid()) {
			StatusMessage(
				getString(
					R.string.collection_add_asset_text_2,
					viewModel.getSearchTerm().value ?: ""
				),
				R.drawable.card_provider_status_message,
				8,
				0,
				getString(R.string.collection_add_asset_text)
			)
		} else {
			noAssetsState
		}

	override val emptyOrErrorStateView: EmptyOrErrorStateView get() = binding.emptyState

	override val progressBar: ProgressBar get() = binding.progressBar

	override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.refreshLayout

	override fun mapError(throwable: Throwable): StatusMessage =
		CollectionErrorMessages(requireContext()).toErrorInfo(throwable)

	/**
	 * PagingListFragment reaches the adapter through this, and the recycler view is given the same
	 * object.
	 */
	override val pagingViewModel: PagingDataAdapter<*, *> get() = adapter

	/**
	 * Returning false leaves submit to SearchView's own handling, since the search already runs on
	 * every change.
	 */
	override fun onQueryTextSubmit(query: String?) = false

	override fun onQueryTextChange(newText: String?): Boolean {
		// Every keystroke is sent, and a null text becomes the empty term.
		viewModel.setSearchTerm(newText ?: "")
		return true
	}

	override fun onTabSelected(tab: TabLayout.Tab) {
		// Position 0 sends false and 1 sends true; any other tab is ignored.
		when (tab.position) {
			0 -> viewModel.setOaFilter(false)
			1 -> viewModel.setOaFilter(true)
		}
	}

	/** The rows' checks are bound again when the collection's assets or the selection change. */
	private fun onPagedItemsChanged(firstLoad: Boolean) {
		adapter.notifyDataSetChanged()
	}

	/** An empty list shows the empty state that fits the new search term. */
	private fun resetToEmptyState(searchTerm: String) {
		// Only a message already shown over an empty list is replaced, so a loaded list is never
		// covered when the term changes.
		if (adapter.itemCount == 0 && emptyOrErrorStateView.isVisible) {
			showError(errorState)
		}
	}

	/** The progress bar shows while the chosen assets are being added. */
	private fun resetToLoadingState(loading: Boolean) {
		progressBar.isVisible = loading
	}

	override fun onTabUnselected(tab: TabLayout.Tab) = Unit

	override fun onTabReselected(tab: TabLayout.Tab) = Unit

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			toolbar.setNavigationIcon(requireContext().getDrawable(R.drawable.collection_add_asset_navigation_icon))
			toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
			searchView.setOnQueryTextListener(this@CollectionAddAssetFragment)
			button.setOnClickListener { viewModel.addSelectedAssets() }
			tabLayout.addOnTabSelectedListener(this@CollectionAddAssetFragment)
		}

		binding.recyclerView.run {
			layoutManager = LinearLayoutManager(requireContext())
			addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
			adapter = pagingViewModel
		}

		// These observers use viewLifecycleOwner rather than the fragment, so a recreated view
		// does not get duplicate callbacks.
		viewModel.apply {
			getCollectionAssets().observe(viewLifecycleOwner) { onPagedItemsChanged(it) }
			getState().observe(viewLifecycleOwner, stateObserver)
			getResult().observe(viewLifecycleOwner, resultObserver)
			getSearchTerm().observe(viewLifecycleOwner) { resetToEmptyState(it) }
			getLoading().observe(viewLifecycleOwner) { resetToLoadingState(it) }

			viewLifecycleOwner.lifecycleScope.launch {
				// collectLatest drops an unfinished submission when new PagingData arrives, and
				// the collection ends with the view's lifecycle scope.
				getPagedAssets().collectLatest { pagedAssets ->
					adapter.submitData(pagedAssets)
				}
			}
		}
	}

	/**
	 * In any state other than Idle, the navigation icon and its click listener are removed, so the
	 * user cannot leave during an add. Returning to Idle restores both.
	 */
	private val stateObserver = Observer<CollectionAddAssetVM.AddState> { state ->
		binding.toolbar.run {
			if (state == CollectionAddAssetVM.AddState.Idle) {
				setNavigationIcon(R.drawable.collection_add_asset_navigation_icon)
				setNavigationOnClickListener { findNavController().navigateUp() }
			} else {
				navigationIcon = null
				setNavigationOnClickListener(null)
			}
		}
	}

	/**
	 * Only a Throwable result shows a snackbar, with text from mapError. Any other value is
	 * ignored here.
	 */
	private val resultObserver = Observer<OneShot<Any>> {
		when (val result = it.value) {
			is Throwable ->
				Snackbar.make(requireView(), mapError(result).message, Snackbar.LENGTH_LONG).show()
		}
	}

	companion object {
		/**
		 * The args are stored as a bundle so that the system can recreate the fragment and
		 * CollectionVMFactory can read them.
		 */
		fun newInstance(args: CollectionAddAssetDialogFragmentArgs): CollectionAddAssetFragment =
			CollectionAddAssetFragment().apply { arguments = args.toBundle() }
	}
}
