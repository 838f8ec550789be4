/*
 * Shows a paged list of recent dashboards as selectable rows. The data comes from a view model
 * owned two fragments up. While the fragment is started, the folder id of each dashboardState
 * value feeds recentDashboards, and every PagingData it emits goes to the adapter. collectLatest
 * cancels a pending submit when newer data arrives. The base PagingListFragment gets its adapter,
 * list, empty state, progress bar and refresh layout from the overrides. loadingState is set true
 * when the view is created and false when it is destroyed.
 */
package app.assets.selection

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.DispatchFunction
import app.list.selector.StatusMessage
import app.runtime.FragmentViewBinding
import app.ui2.PagingListFragment
import com.salesforce.easdk.R
import app.databinding.AbstractRefreshListBinding
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModel
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModelImpl
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.map
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InterAppFragment : PagingListFragment(R.layout.tcrm_fragment_interapp_navigation) {

    /**
     * Owned by the grandparent fragment; this throws unless the fragment sits two levels deep.
     */
    internal val viewModel: InterAppViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Created once per fragment instance, so the adapter outlives view recreation. Row clicks go
     * to the cast DispatchFunction.
     */
    private val adapter = SelectableAssetAdapter(DispatchFunction(this, 15) as (app.assets.selection.SelectableAsset) -> Unit)

    val binding: AbstractRefreshListBinding by FragmentViewBinding()

    /**
     * The base class reads the paging adapter under this name.
     */
    override val pagingViewModel: PagingDataAdapter<*, *> get() {
        return adapter
    }

    override val recyclerView: RecyclerView get() {
        return binding.recyclerView
    }

    override val emptyOrErrorStateView: EmptyOrErrorStateView get() {
        return binding.emptyStateView
    }

    private val failedLoadStatus by lazy {
        StatusMessage(
            message = getString(R.string.interapp_navigation_tcrm_failed_load_msg),
            icon = R.drawable.illustrated_file_warning
        )
    }

    override val errorState: StatusMessage get() {
        return failedLoadStatus
    }

    override val progressBar: ProgressBar get() {
        return binding.progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return binding.refreshLayout
    }

    /**
     * The throwable is not inspected, so every failure shows the same message and icon as
     * errorState.
     */
    override fun mapError(
        throwable: Throwable
    ): StatusMessage {
        return StatusMessage(
            message = getString(R.string.interapp_navigation_tcrm_failed_load_msg),
            icon = R.drawable.illustrated_file_warning
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own RecyclerView, so the layout manager, divider and adapter are
        // set again every time.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.recyclerView.setAdapter(adapter)
        // The job lives in the view's scope and ends with the view. repeatOnLifecycle uses the
        // fragment's own lifecycle: collection restarts each time the fragment reaches STARTED and
        // is cancelled below it. The cast throws a ClassCastException if the view model is not an
        // InterAppViewModelImpl.
        viewLifecycleOwner.lifecycleScope.launch {
            this@InterAppFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (viewModel as InterAppViewModelImpl).recentDashboards(viewModel.dashboardState.asFlow().map { it.folder.id }).collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
        // postValue delivers on the main thread later, so observers do not see the change
        // synchronously.
        viewModel.loadingState.postValue(true)
    }

    override fun onDestroyView() {
        viewModel.loadingState.postValue(false)
        super.onDestroyView()
    }
}
