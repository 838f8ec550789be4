/*
 * Shows one page of home assets in a recycler view inside a view flipper that switches between a
 * progress bar, the refreshable list and an empty-state view. Scope and search text come from a
 * view model shared with the parent fragment and are forwarded into this page's own list view
 * model. That model's items, loading, error and warning streams drive the flipper and adapter. Row
 * taps reach the view model, navigation or event bus through HomeItemAction instances, and each
 * resume or pull-to-refresh triggers a reload.
 */
package browse.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.selector.DividerItemDecoration
import app.list.selector.StatusMessage
import app.runtime.FragmentViewBinding
import com.salesforce.easdk.R
import app.databinding.RefreshableRecyclerBaseBinding
import app.assets.query.HomeListError
import app.assets.query.HomeListItems
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVM
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVM
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsTabDescription
import forms.OneShot
import com.salesforce.easdk.impl.util.AnalyticsEvent
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory
import app.assets.query.HomeListVMFactory
import com.salesforce.easdk.impl.util.EventsNotifier

class HomeListFragment : Fragment(R.layout.tcrm_fragment_home_list) {  // 2131624533

    //region LIFECYCLE & VIEW MODEL

    val binding: RefreshableRecyclerBaseBinding by FragmentViewBinding()

    /**
     * The factory receives the raw arguments bundle, so a fragment created without newInstance
     * hands it null arguments.
     */
    val homeListViewModel by viewModels<HomeListVM> { HomeListVMFactory(arguments) }

    /**
     * Scoping to requireParentFragment makes every page under one parent share a single
     * AssetsPagerVM; the delegate throws if first read while there is no parent fragment.
     */
    val assetsPagerViewModel by viewModels<AssetsPagerVM>(ownerProducer = { requireParentFragment() })

    //endregion

    //region VIEW FLIPPER CHILDREN

    private val loadingChild by lazy { binding.flipper.indexOfChild(binding.progressBar) }

    /**
     * Child positions are looked up lazily from the bound view and cached; showChild compares them
     * against the flipper's displayedChild.
     */
    private val contentChild by lazy { binding.flipper.indexOfChild(binding.refreshLayout) }

    private val errorChild by lazy { binding.flipper.indexOfChild(binding.emptyView) }

    //endregion

    //region VIEWHOLDER CALLBACK

    val detailsAction = HomeItemAction(this, 1)

    val favoriteAction = HomeItemAction(this, 2)

    /**
     * These go to the adapter along with a kind 0 action made in onViewCreated; kinds 1, 2 and 3
     * lead to navigation, openAsset and toggleFavorite in HomeItemAction.
     */
    val unfavoriteAction = HomeItemAction(this, 3)

    //endregion

    //region RECYCLER VIEW

    private val scrollListener by lazy { HomeListScrollListener(this) }

    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val context = view.context

        //Set up loading
        with(binding) {

            //Progress indicator
            progressBar.indeterminateDrawable = AnimatedVectorDrawableFactory.create(context)

            //Pull-to-refresh
            refreshLayout.setColorSchemeResources(R.color.colorAccent)
            // A user pull passes true to reload, whereas onResume passes false.
            refreshLayout.setOnRefreshListener { homeListViewModel.reload(true) }

            //View flipper
            flipper.setInAnimation(context, R.anim.home_flipper_in)
            flipper.setOutAnimation(context, R.anim.home_flipper_out)

        }

        //Recycler view
        with(binding.recyclerView) {

            //Foundation
            layoutManager = LinearLayoutManager(context)

            //Divider
            val paddingDex = resources.getDimensionPixelSize(R.dimen.tcrm_margin)

            addItemDecoration(DividerItemDecoration(context, 1, paddingDex, paddingDex, false))

            //Adapter
            adapter = HomeListAdapter(
                viewLifecycleOwner.lifecycleScope,
                HomeItemAction(this@HomeListFragment, 0),
                detailsAction,
                favoriteAction,
                unfavoriteAction
            )

            //Scroll
            addOnScrollListener(scrollListener)

            //Tag the list with the view model's description
            tag = homeListViewModel.assetsDescription.viewTag

        }

        //region ChangeHandler AssetsPagerViewModel

        with(assetsPagerViewModel) {

            //Scope and search term
            scopeLiveData.observe(viewLifecycleOwner, homeListViewModel::setQueryScope)
            // Observing with viewLifecycleOwner delivers the current scope and query when the view
            // starts, then again on each change, so the page always follows the pager.
            queryLiveData.observe(viewLifecycleOwner, homeListViewModel::setSearchInput)

        }

        //Recycler view adapter
        with(homeListViewModel) {

            //Declare callbacks
            items.observe(viewLifecycleOwner, this@HomeListFragment::handleHomeItems)
            loading.observe(viewLifecycleOwner, this@HomeListFragment::handleLoadingStatus)
            errorLiveData.observe(viewLifecycleOwner, this@HomeListFragment::handleError)
            // handleWarning shows a toast only when take() yields an error, so an empty OneShot
            // does nothing.
            snackbar.observe(viewLifecycleOwner, this@HomeListFragment::handleWarning)

        }

        //endregion

    }

    override fun onResume() {

        super.onResume()

        // This reload runs every time the fragment comes back to the foreground, with false
        // instead of the true used by pull-to-refresh.
        homeListViewModel.reload(false)

    }

    //region BUSINESS

    private fun handleHomeItems(homeItems: HomeListItems?) {

        //Assets to show
        homeItems?.apply {

            //Submit to list adapter
            (binding.recyclerView.adapter as HomeListAdapter).setHandlingLiveData(this)

            //Tell view flipper to show items
            if (items.isNotEmpty()) showChild(contentChild)

            // Any non-null update stops the refresh spinner, even an empty list, which leaves the
            // flipper on whichever child it already shows.
            binding.refreshLayout.isRefreshing = false

            EventsNotifier.notifyEvent(AnalyticsEvent.HomeListLoaded)

        }

    }

    /**
     * Only true moves the flipper; false or null leave it, since the items and error handlers
     * choose the next child.
     */
    private fun handleLoadingStatus(loading: Boolean?) {

        //Loading state
        if (loading == true) showChild(loadingChild)

    }

    private fun handleError(error: HomeListError?) {

        //List error
        error?.apply {

            // The empty view is built from the error's imageId and content with an empty first
            // string; the remaining numbers are passed to StatusMessage as they stand.
            binding.emptyView.render(StatusMessage("", imageId, 8, 0, content))

            showChild(errorChild)

        }

    }

    private fun handleWarning(event: OneShot<HomeListError>?) {

        //One-shot toast
        event?.take()?.let { error ->
            context?.let { Toast.makeText(it, error.content, Toast.LENGTH_LONG).show() }
        }

    }

    /**
     * Simply swap child if it's not already the right one
     */
    fun showChild(childIndex: Int) {

        // Setting displayedChild runs the in and out animations set in onViewCreated, so this
        // check skips them when the child is already shown.
        if (binding.flipper.displayedChild != childIndex) {

            binding.flipper.displayedChild = childIndex

        }

    }

    //endregion

    companion object {
        /** A page for [description]; HomeListVMFactory reads it back from "assets-description". */
        fun newInstance(description: AssetsTabDescription): HomeListFragment =
            HomeListFragment().apply { arguments = bundleOf("assets-description" to description) }
    }

}
