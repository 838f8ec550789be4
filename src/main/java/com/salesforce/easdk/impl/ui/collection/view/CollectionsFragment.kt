/*
 * Shows a paged list of collections on top of PagingListFragment, which gets its recycler, refresh
 * layout, progress bar, state view, error state and adapter from the overridden properties. When
 * the arguments carry a collectionId, the fragment navigates straight to that collection's assets
 * and sets up no list. Otherwise it attaches the adapter and observes paging state LiveData. It
 * also collects the view model's PagingData flow into the adapter and ends the refresh spinner
 * after each submission. The adapter callbacks send favorite changes and removals to
 * CollectionsVM, and send add-to-collection, view-all and asset launches to navigation or
 * AssetLauncher.
 */
package com.salesforce.easdk.impl.ui.collection.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import collection.ui.CollectionVMFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.PagingListFragment
import app.collection.ui.AssetLauncher
import app.collection.ui.CollectionErrorMessages
import app.collection.ui.CollectionsFragmentArgs
import app.navigation3.SelectCollectionDialogDirections
import app.navigation3.ViewCollectionAssetsDirections
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import app.databinding.RefreshableListBinding
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import app.collection.adapter.CollectionsAdapter
import app.dispatch.ClickHandler
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVM
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.collection.ui.CollectionsItemFactory
import app.collection.ui.ErrorSnackbarLambda
import app.list.selector.StatusMessage as ErrorInfo
import app.runtime.FragmentViewBinding

@StabilityInferred(parameters = 0)
class CollectionsFragment : PagingListFragment(R.layout.tcrm_fragment_collections),
    CollectionsAdapter.Callback {

    /**
     * Unlike the assets screen, this factory is given no arguments.
     */
    val viewModel: CollectionsVM by viewModels { CollectionVMFactory() }
    /**
     * Every overridden view property below reads through this binding, so they are only used once
     * the view has been created.
     */
    private val binding: RefreshableListBinding by FragmentViewBinding()
    override val recyclerView: RecyclerView
        get() = binding.itemList
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.refreshLayout
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val emptyOrErrorStateView: EmptyOrErrorStateView
        get() = binding.stateView
    override val errorState: ErrorInfo
            by lazy { CollectionsItemFactory(this, 0).invoke() as ErrorInfo }
    override val pagingViewModel: androidx.paging.PagingDataAdapter<Collection, *>
        by lazy { CollectionsItemFactory(this, 1).invoke() as CollectionsAdapter }

    override fun mapError(throwable: Throwable): ErrorInfo =
        CollectionErrorMessages(requireContext()).toErrorInfo(throwable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's options menu callbacks are not delivered.
        setHasOptionsMenu(true)
    }

    override fun onPullToRefresh() {
        super.onPullToRefresh()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments?.let {
            CollectionsFragmentArgs.fromBundle(it)
        }
        val collectionId = args?.collectionId

        if (collectionId != null) {
            // When the arguments give no entry point, it is treated as the pinned collection on
            // Home.
            val entryPoint = args?.entryPoint ?: "Home - Pinned Collection"
            findNavController().navigate(
                ViewCollectionAssetsDirections(collectionId, entryPoint),
                navOptions {
                    launchSingleTop = true
                    popUpTo(R.id.appNavCollections) {
                        // With the default entry point, the collections destination is popped as
                        // well, so Back from the assets skips this list. Any other entry point,
                        // such as "Collections Tab", leaves the list beneath it. launchSingleTop
                        // prevents stacking a second copy of the assets screen.
                        inclusive = entryPoint == "Home - Pinned Collection"
                    }
                }
            )
        } else {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = pagingViewModel
            viewModel.collectionsLiveData.observe(viewLifecycleOwner,
                Observer { pagingState ->
                    ErrorSnackbarLambda(this, 0).invoke(pagingState)
                })

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a still-running submitData when a newer PagingData
                // arrives, so only the latest snapshot reaches the adapter.
                viewModel.collectionsFlow.collectLatest {
                    pagingViewModel.submitData(it as androidx.paging.PagingData<Collection>)
                    // The refresh spinner is cleared here, after each submission, rather than in
                    // onPullToRefresh.
                    binding.refreshLayout.isRefreshing = false
                }
            }

            binding.fab.setOnClickListener(ClickHandler(this@CollectionsFragment, 6))
        }
    }

    override fun addFavorite(asset: CollectionItem) {
        viewModel.addFavorite(asset.id)
    }

    override fun removeFavorite(asset: CollectionItem) {
        viewModel.removeFavorite(asset.id)
    }

    override fun launchAddToCollection(asset: CollectionItem) {
        // Opens the collection picker dialog with the asset's id and type.
        findNavController().navigate(
            SelectCollectionDialogDirections(
                asset.id,
                asset.assetType
            )
        )
    }

    override fun removeAssetFromCollection(asset: CollectionItem) {
        val collectionId = asset.collectionId
        // An item without a collectionId cannot be removed. An IllegalArgumentException is passed
        // along with the fragment and the method name, and the view model is not called.
        if (collectionId == null) {
            m8_2.e(IllegalArgumentException("Missing 'collectionId'"), this, "removeAssetFromCollection")
            return
        }
        // Removal is keyed by collectionItemId, the item's entry within the collection, not by the
        // asset id used for favorites.
        viewModel.removeAssetFromCollection(collectionId, asset.collectionItemId)
    }

    override fun viewAllAssets(collection: Collection) {
        // Unlike the redirect in onViewCreated, this navigation uses no popUpTo, so Back returns
        // to this list.
        findNavController().navigate(
            ViewCollectionAssetsDirections(
                collection.id,
                "Collections Tab"
            )
        )
    }

    override fun launchAsset(asset: CollectionItem) {
        // Launches the asset tagged with the "Collections Tab" entry point.
        AssetLauncher(
            entryPoint = "Collections Tab",
        ).launch(asset)
    }
}
