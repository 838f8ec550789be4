/*
 * A list fragment that drives its progress, list, swipe-refresh and empty/error views from the
 * refresh load state of a PagingDataAdapter. It collects the load states while the view is at
 * least started, debouncing them by 300 ms. Each state is then handled according to whether the
 * adapter already holds items. With no items, errors and empty results take over the screen
 * through showError. With items, the list stays visible and errors appear as a snackbar.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import app.list.selector.StatusMessage
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

abstract class PagingListFragment :
    RefreshableListFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Its refresh and loadStateFlow drive both pull-to-refresh and the view switching below.
     */
    abstract val pagingViewModel: PagingDataAdapter<*, *>

    abstract fun mapError(throwable: Throwable): StatusMessage

    override fun onPullToRefresh() {
        // The swipe spinner is cleared at once. The Loading branch turns it back on only when
        // items are already shown.
        swipeRefreshLayout?.isRefreshing = false
        pagingViewModel.refresh()
    }

    @OptIn(FlowPreview::class)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope stops collection when the view is destroyed. repeatOnLifecycle
        // restarts it each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Switch between list, progress and empty/error views following the refresh state
                pagingViewModel
                    .loadStateFlow
                    .debounce(300L)
                    .collectLatest { combined ->
                        val hasData = pagingViewModel.itemCount != DEFAULT_PAGE_INDEX
                        // Only the refresh state is examined. Append and prepend states never
                        // change the views.
                        when (val loadState = combined.refresh) {
                            is LoadState.NotLoading -> {
                                // A finished load with zero items shows errorState as the empty
                                // state.
                                if (!hasData) showError(errorState)
                                else {
                                    swipeRefreshLayout?.isRefreshing = false
                                    progressBar?.isVisible = false
                                    emptyOrErrorStateView?.isVisible = false
                                    recyclerView?.isVisible = true
                                }
                            }

                            is LoadState.Error -> {
                                // The error is mapped even when items exist, because its message
                                // feeds the snackbar.
                                val errorStatus = mapError(loadState.error)
                                if (!hasData) showError(errorStatus)
                                else {
                                    swipeRefreshLayout?.isRefreshing = false
                                    progressBar?.isVisible = false
                                    emptyOrErrorStateView?.isVisible = false
                                    recyclerView?.isVisible = true
                                    this@PagingListFragment.view?.let { rootView ->
                                        val message = errorStatus.message ?: return@collectLatest
                                        // The previous snackbar is dismissed so that they do not
                                        // stack. The new one is kept so onDestroyView can dismiss
                                        // it.
                                        snackbar?.dismiss()
                                        snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                                            .also { it.show() }
                                    }
                                }
                            }

                            is LoadState.Loading -> {
                                // On the first load, a full-screen progress bar replaces
                                // everything else.
                                if (!hasData) {
                                    swipeRefreshLayout?.isRefreshing = false
                                    emptyOrErrorStateView?.isVisible = false
                                    recyclerView?.isVisible = false
                                    progressBar?.isVisible = true
                                } else {
                                    swipeRefreshLayout?.isRefreshing = true
                                    progressBar?.isVisible = false
                                    // A visible empty/error view stays in place during a reload,
                                    // rather than being covered by the list.
                                    if (emptyOrErrorStateView?.visibility != View.VISIBLE) {
                                        recyclerView?.isVisible = true
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * hasData compares the adapter's item count with this value, so zero items means no data.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }
}
