/*
 * Shows a list view as a scrollable table with an action bar above it. The fragment reads a list
 * view id and API name from its arguments, injects its data sources and then rebuilds them around
 * the injected image loader. Once the view exists, it observes two view models, attaches a table
 * adapter and starts the list view and action fetches for the same id. While started, it listens
 * on an event bus for overflow clicks and opens the overflow dialog in response.
 */
package app.listview4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.branding2.EventFactory
import com.salesforce.listviews.dagger.DaggerPluginComponent as DaggerSettingsHolder
import app.config2.GlobalHolder
import app.config2.ListViewImageLoaderModule
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.encoding2.EventBusFactory
import app.log.AppLogger
import app.objectinfo.ActionData
import app.objectinfo.ListViewActionsParameters
import app.objectinfo.ListViewDataSource
import app.objectinfo.ListViewParameters
import com.evrencoskun.tableview.TableView
import com.salesforce.listviews.interfaces.ListViewImageLoader
import com.salesforce.listviews.ui.ListViewActionViewModel
import com.salesforce.listviews.ui.ListViewEventViewModel
import com.salesforce.nativeactionbar.ActionBarOverflow
import com.salesforce.nativeactionbar.ActionBarRowLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import feed.events.ActionBarOverflowEvent as ActionBarEvent

class ListViewFragment : Fragment() {

    lateinit var tableAdapter: ListViewTableAdapter
    lateinit var tableView: TableView
    private lateinit var viewModel: ListViewEventViewModel
    internal var actionBar: ActionBarRowLayout? = null
    internal var overflowDialog: DialogFragment? = null
    private lateinit var actionViewModel: ListViewActionViewModel
    internal var binding: ListViewBinding? = null

    internal var apiName: String? = null

    @Inject
    lateinit var data: ListViewDataSource
    @Inject
    lateinit var listViewImageLoader: ListViewImageLoader
    @Inject
    lateinit var actionData: ActionData

    companion object Factory2 {
        /**
         * Both values may be null; they are stored under the keys that onCreate reads back.
         */
        fun newInstance(listViewId: String?, apiName: String?): ListViewFragment {
            val fragment = ListViewFragment()
            val args = Bundle()
            args.putString("ARGS_LIST_VIEW_ID", listViewId)
            args.putString("ARGS_API_NAME", apiName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaced in onCreate by the argument value, or by a fixed fallback id when that argument is
     * missing.
     */
    internal var listViewId: String = ""
    private val eventBus = EventBusFactory.eventBus(ComponentBootstrap.holder)

    init {
        ComponentHolder.getComponent().app()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because the rebuilt component below is given the injected
        // image loader.
        GlobalHolder.component.inject(this)
        apiName = arguments?.getString("ARGS_API_NAME")
        listViewId = arguments?.getString("ARGS_LIST_VIEW_ID") ?: "00BT0000001TONQMA4"

        // Rebuild the list view dependencies around the injected image loader
        DaggerSettingsHolder
                .builder()
                .listViewImageLoaderModule(ListViewImageLoaderModule(listViewImageLoader))
                .build().let {
                    // Overwrites the three injected fields, so the rest of the fragment uses the
                    // rebuilt component's objects.
                    data = it.listView()
                    listViewImageLoader = it.imageLoader()
                    actionData = it.listViewState()
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v =  inflater.inflate(R.layout.fragment_listview, container, false)
        binding = ListViewBinding.bind(v)
        return v
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy; later accesses go
        // through a safe call.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posts a non-sticky event flagged as background each time the fragment resumes.
        val bus = EventBusFactory.eventBus(ComponentBootstrap.holder)
        val builder = EventFactory.builder()
        builder.background = true
        builder.sticky = false
        bus.post(builder.build())
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistering in onStop, so overflow events arrive only
        // while the fragment is started.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionBarOverflowClicked(event: ActionBarEvent) {
        // Fragment transactions throw IllegalStateException when committed after the state has
        // been saved; that case is logged instead of crashing.
        try {
            val manager = fragmentManager
            if (manager != null) {
                val ft = manager.beginTransaction()
                // Any dialog already shown under the "dialog" tag is hidden and the change put on
                // the back stack before the overflow dialog is shown.
                val previous = manager.findFragmentByTag("dialog")
                if (previous != null) {
                    ft.hide(previous)
                }

                ft.addToBackStack(null)
                ft.setReorderingAllowed(false)
                ft.commit()
                // Runs the commit synchronously, so the hide is applied before show adds a new
                // fragment under the same tag.
                manager.executePendingTransactions()
                (overflowDialog as ActionBarOverflow?)?.show(manager, "dialog")
            } else if (!(overflowDialog as DialogFragment).isAdded) {
                (overflowDialog as ActionBarOverflow?)?.show(manager, "dialog")
            }
        } catch (e: IllegalStateException) {
            AppLogger.logWarningWithCause(
                "IllegalStateException in onActionBarOverflowClicked",
                e
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tableView = view.findViewById(R.id.tableView)

        tableView.overScrollMode = View.OVER_SCROLL_NEVER

        binding?.apply {
            progressBar.visibility = View.VISIBLE
        }

        // Get Event bus ViewModel
        viewModel = ViewModelProvider(this).get(ListViewEventViewModel::class.java)
        // Bound to the view lifecycle, so observation stops when the view is destroyed and starts
        // again with the new view.
        viewModel.events.observe(viewLifecycleOwner, ListViewObserver(this, 0))

        actionBar = view.findViewById(R.id.actionBar)

        // Setup Action Bar ViewModel
        actionViewModel = ViewModelProvider(this).get(ListViewActionViewModel::class.java)
        actionViewModel.actions.observe(viewLifecycleOwner, ListViewObserver(this, 1))

        // The API name decides which detail page a cell click opens.
        tableAdapter = ListViewTableAdapter(apiName)

        tableView.setAdapter(tableAdapter)

        // Fetch listview from event model
        viewModel.subscribeListViewAndFetch(
            data,
            ListViewParameters(listViewId)
        )

        // Fetch actions from action model
        actionViewModel.subscribeActionsAndFetch(
            actionData,
            ListViewActionsParameters(listViewId)
        )
    }
}
