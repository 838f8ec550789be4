/*
 * Shows all recent records in a RecyclerView backed by an activity-scoped view model. onCreate
 * loads cached records when a plugin is registered, and onCreateView inflates the layout and keeps
 * a binding. onViewCreated builds the adapter and observes load state, and onDestroyView clears
 * the view model's disposables and the binding.
 */
package app.recentrecords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.FunctionObserver
import B3.ShareUrlCallback
import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel
import plugin.recentrecords.RecentRecordPlugin
import views.ViewFinder

class RecentRecordsFragment : Fragment() {
    lateinit var adapter: RecentRecordsAdapter

    val viewModel : RecentRecordViewModel by activityViewModels()

    var binding: ShareUrlCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a registered plugin nothing is loaded, though getRecentRecordPluginName still
        // throws if the argument is absent.
        if (RecentRecordPlugin.pluginRegistry.get(getRecentRecordPluginName()) != null) {
            viewModel.loadCachedRecords()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_all_recent_records, container, false)
        val view = ViewFinder.findChildViewById(R.id.recent_records_view, rootView) as RecyclerView?
        if (view == null) {
            val resourceName = rootView.resources.getResourceName(R.id.recent_records_view)
            // Fails at inflation, naming the missing ID, rather than later when the list is used.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val view1 = rootView as ConstraintLayout
        binding = ShareUrlCallback(24, view1, view)
        return view1
    }

    override fun onDestroyView() {
        // The view model is scoped to the activity and outlives this view, so its pending
        // subscriptions are cleared here.
        viewModel.disposables.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPlugin().pageNavigation?.lastEventTime = System.currentTimeMillis()
        // The adapter is created before observing because the observer's handler writes into it
        // and adapter is lateinit.
        adapter = RecentRecordsAdapter(RecentRecordsClickHandler(this, 0))
        (binding!!.content as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (binding!!.content as RecyclerView).adapter = adapter
        viewModel.loadState.observe(viewLifecycleOwner, FunctionObserver(RecentRecordsClickHandler(this, 1)))
    }
}
