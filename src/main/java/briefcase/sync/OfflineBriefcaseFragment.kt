/*
 * Lists the briefcase records held offline, using an adapter owned by an activity-scoped view
 * model. The sync manager is injected in onCreate. On a fresh create, the view model receives this
 * fragment and the API, and its state is set to COMPLETE. Each view creation reloads the records,
 * and every change to them redraws the whole list. The view model listens to the briefcase cache
 * only between onResume and onPause.
 */
package briefcase.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.offline.interfaces.OfflineSyncManager
import com.salesforce.offline.ui.OfflineBriefcaseViewModel
import offline.briefcase.databinding.OfflineBriefcaseBinding
import offline.OfflineComponentHolder
import javax.inject.Inject
import app.calendar.ui.CardObserver

class OfflineBriefcaseFragment : Fragment() {

    /**
     * Must be set before the first view is created without saved state, because onCreateView
     * passes it to the view model then.
     */
    lateinit var api: PlatformAPI

    @Inject
    lateinit var syncManager: OfflineSyncManager

    private val viewModel by activityViewModels<OfflineBriefcaseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The offline component is built at app start, so a fragment recreated without its API is
        // injected too.
        OfflineComponentHolder.component.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = OfflineBriefcaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        val viewModel = viewModel
        if (savedInstanceState == null) {
            // Runs only on a fresh create, so a recreated fragment never reads api. The
            // activity-scoped view model keeps its earlier injection.
            viewModel.inject(this, api)

            viewModel.state.setValue(DownloadState.COMPLETE)
        }

        binding.recyclerView.apply {
            // Same as LinearLayoutManager(requireContext()), which gives a vertical list.
            layoutManager = requireContext().let(::LinearLayoutManager)
            adapter = viewModel.adapter
        }
        binding.viewModel = viewModel
        // Redraws every row on any change, because the observer gets no detail of what changed.
        viewModel.records.observe(viewLifecycleOwner) { binding.recyclerView.adapter?.notifyDataSetChanged() }
        viewModel.progress.observe(viewLifecycleOwner) { binding.progress = it }
        viewModel.error.observe(viewLifecycleOwner, CardObserver(this, 18))

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so cache callbacks stop while the fragment is not in the
        // foreground.
        syncManager.briefcaseCache.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        syncManager.briefcaseCache.addListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Records load on every view creation, including after recreation.
        viewModel.loadRecords()
    }

}
