/*
 * Hosts the analytics home screen, which has favorite and recent asset carousels, a
 * pinned-collection row, two navigation items, pull-to-refresh and an empty state. The view model
 * comes from AnalyticsHomeVMFactory, and all three carousels share one asset callback. Each
 * LiveData the view model exposes is observed with the view lifecycle and drawn by renderCarousel
 * or handlePinnedCollectionsStatus. Load errors arrive as one-shot events and become either an
 * empty-state message or a toast. onStart asks the view model to start its analytics session.
 */
package com.salesforce.easdk.impl.ui.home.view

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.CarouselPageBindingBase
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsErrorType
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVM
import com.salesforce.easdk.impl.ui.home.vm.LoadErrors
import com.salesforce.easdk.impl.ui.util.Event
import app.list.selector.StatusMessage
import app.home2.ErrorState
import app.home2.FavoritesLoaded
import app.home2.FavoritesResult as LoadStatus
import app.analytics.HomeAssetsCallbackImpl
import app.analytics.HomeSection
import app.home2.AnalyticsHomeVMFactory
import app.runtime.FragmentViewBinding
import android.widget.Toast
import app.prefs.UserPrefs
import com.salesforce.util.ToastUtils

open class AnalyticsHomeFragment : Fragment(R.layout.tcrm_fragment_analytics_home) {
    @VisibleForTesting
    val emptyMessage by lazy { getString(R.string.eas_browse_empty_list) }

    @VisibleForTesting
    val browseEnabled by lazy { UserPrefs.getAnalyticsUIPrefs().haveAccessToEaAsset }

    @JvmField
    @VisibleForTesting
    val assetCallback = HomeAssetsCallbackImpl(this)

    internal val binding: CarouselPageBindingBase by FragmentViewBinding()
    internal val viewModel: AnalyticsHomeVM by viewModels {
        AnalyticsHomeVMFactory()
    }

    override fun onStart() {
        super.onStart()
        viewModel.startSession()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            refreshLayout.setColorSchemeResources(R.color.tcrm_blue_7)
            refreshLayout.setOnRefreshListener {
                viewModel.refreshAssets()
                // The swipe spinner is turned off at once; handlePinnedCollectionsStatus turns it
                // back on while the pinned collections status is Empty.
                refreshLayout.isRefreshing = false
            }
            firstNavItem.visibility = if (browseEnabled) View.VISIBLE else View.GONE
            firstNavItem.setOnClickListener {
                viewModel.viewAll(AssetsQueryScope.Browse)
            }
            secondNavItem.visibility = if (browseEnabled) View.VISIBLE else View.GONE
            secondNavItem.setOnClickListener {
                // A null id asks for no particular collection, so the view model ends its session
                // as the collections tab rather than a single collection.
                viewModel.openPinnedCollection(null)
            }
            secondaryCarousel.bind(
                assetCallback,
                HomeSection.Recent
            )

            primaryCarousel.bind(
                assetCallback,
                HomeSection.Favorite
            )
            clusterCarousel.callback = assetCallback
        }

        viewModel.favoritesState.observe(viewLifecycleOwner, { state ->
            renderCarousel(
                binding.primaryCarousel,
                state
            )
        })
        viewModel.recentAssets.observe(viewLifecycleOwner, { state ->
            renderCarousel(
                binding.secondaryCarousel,
                state
            )
        })
        viewModel.collectionsState.observe(viewLifecycleOwner, ::handlePinnedCollectionsStatus)
        viewModel.events.observe(viewLifecycleOwner, ::handleFavoritesError)

        // This default text stays until pinnedStatus supplies a non-null message, and a null
        // status keeps whatever message is already shown.
        binding.emptyState.render(
            StatusMessage(
                getString(R.string.tcrm_home_empty_title),
                R.drawable.eas_browse_empty_bg,
                8,
                0,
                getString(R.string.tcrm_home_empty_message),
            )
        )
        viewModel.pinnedStatus.observe(viewLifecycleOwner, { status ->
            status?.let { binding.emptyState.render(it) }
        })
    }

    /**
     * Draws one carousel from a load status, treating Empty as still loading and hiding a carousel
     * whose loaded list has no items.
     */
    @VisibleForTesting
    fun renderCarousel(view: AssetsCarouselView, state: LoadStatus<List<HomeListItem>>?) {
        when (state) {
            is LoadStatus.Empty -> {
                // Only a carousel that is already visible shows the spinner, so a section hidden
                // for having no items stays hidden while it reloads.
                if (view.isVisible) {
                    view.binding.recyclerView.isVisible = false
                    view.binding.sectionHeader.root.isVisible = false
                    view.binding.progressBar.isVisible = true
                }
            }
            null -> Unit
            is ErrorState -> {
                view.isVisible = true
                // An error whose message is null shows the browse empty-list text in the section
                // header instead.
                val message = state.error.message ?: emptyMessage
                view.binding.apply {
                    recyclerView.isVisible = false
                    progressBar.isVisible = false
                    sectionHeader.root.isVisible = true
                    sectionHeader.title.text = message
                }
            }
            is FavoritesLoaded -> {
                val hasAny = state.items.isNotEmpty()
                // With zero items the whole carousel is hidden and showAssets is skipped; with one
                // or more it is shown and filled.
                view.isVisible = hasAny
                if (view.isVisible) {
                    view.showAssets(state.items)
                }
            }
        }
    }

    /** The empty state for a load that came back empty: the message over the empty picture. */
    private fun getThroughNetStatus(message: String) =
        StatusMessage(null, R.drawable.eas_browse_empty_bg, 8, 0, message)

    /**
     * An EmptyResults error goes to the empty state, with the connection error text when it has no
     * message; any other error type shows the same generic toast whatever its message.
     */
    @VisibleForTesting
    fun handleFavoritesError(event: Event<LoadErrors>) {
        // An event already consumed (redelivered to a recreated view) shows nothing again.
        event.take()
            ?.apply {
                if (analyticsErrorType == AnalyticsErrorType.EmptyResults) {
                    val title = getThroughNetStatus(message ?: getString(R.string.eas_shared_connection_error))
                    binding.emptyState.render(title)
                } else {
                    ToastUtils.showToast(requireContext(), getString(R.string.default_error_message), Toast.LENGTH_SHORT, false)
                }
            }
    }

    @VisibleForTesting
    fun handlePinnedCollectionsStatus(status: LoadStatus<List<CollectionAssetCluster>>?) {
        // The spinner tracks the pinned collections load only while the refresh layout is visible:
        // it spins for Empty and stops for any other status.
        if (binding.refreshLayout.isVisible) {
            binding.refreshLayout.isRefreshing = status is LoadStatus.Empty
        }
        // As the carousels: no pinned collection hides the row.
        if (status is FavoritesLoaded) {
            binding.clusterCarousel.isVisible = status.items.isNotEmpty()
            if (binding.clusterCarousel.isVisible) {
                binding.clusterCarousel.showAssets(status.items)
            }
        }
    }

    companion object
}
