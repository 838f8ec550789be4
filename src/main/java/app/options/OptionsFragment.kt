/*
 * Lists the option strings from a resource array through an OptionsAdapter. It shows an anchor
 * view in the host activity only while at least one option is checked. The fragment is registered
 * on the EventBus from onStart to onStop, which is when it receives the
 * SelectionCheckboxChangedEvent posted by the adapter. It also posts TabBarVisibilityEvent to hide
 * the tab bar. The adapter is built once in onCreate, so its check states outlive view recreation,
 * and onViewCreated replays them onto the anchor.
 */
package app.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.branding2.EventFactory
import app.events.EventBusProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import app.di3.ComponentBootstrap
import app.input.ClickHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.selection.SelectionCheckboxChangedEvent
import tabbar.TabBarVisibilityEvent

class OptionsFragment : Fragment() {
    val eventBus: EventBus = EventBusProvider.get(ComponentBootstrap)
    val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
    private lateinit var adapter: OptionsAdapter

    /**
     * Maps checked positions back to option strings. Each key minus one, for the header, gives the
     * array index. For example, states {2: true, 3: false} yield only options[1].
     */
    val checkedOptions: ArrayList<String>
        get() {
            val theseOptions = ArrayList<String>()
            val options = resources.getStringArray(R.array.list_view_options)
            val states = adapter.checkedStates
            val statesCount = states.size()
            for (i in 0 until statesCount) {
                val optionId = states.keyAt(i)
                if (states.get(optionId)) {
                    theseOptions.add(options[optionId - 1])
                }
            }

            return theseOptions
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val options = resources.getStringArray(R.array.list_view_options)
        // The adapter must exist before onViewCreated or checkedOptions run, since reading an
        // unset lateinit throws.
        adapter = OptionsAdapter(options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Hides the tab bar each time the view is created.
        val tabVisibilityEvent = TabBarVisibilityEvent.newBuilder().apply {
            show = false
        }.build()
        eventBus.post(tabVisibilityEvent)

        val rootView = inflater.inflate(R.layout.fragment_list_view_options_list, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called directly rather than through the bus, which is registered only in onStart. This
        // restores the anchor's visibility for selections made before the view was recreated.
        if (adapter.checkedStates.size() != 0) {
            onItemStateChanged(SelectionCheckboxChangedEvent(adapter.checkedStates))
        }

        val listView = view.findViewById<RecyclerView>(R.id.list)

        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(activity)

        val anchorView = activity?.findViewById<View>(R.id.list_view_action_bar_top_anchor)
        anchorView?.setOnClickListener(ClickHandler(this, 10))

        val toolbar = view.findViewById<SimpleToolbar>(R.id.list_view_filter_bottom_sheet_toolbar)
        val title = getString(R.string.toolbar_title_options, getString(R.string.list_view_option_header))
        toolbar.title = title
        // Back navigation defers to the activity's own back handling.
        toolbar.setNavigationClickListener { activity?.onBackPressed() }

    }

    /**
     * MAIN delivery keeps the visibility change on the UI thread, as Android views require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemStateChanged(event: SelectionCheckboxChangedEvent) {
        val states = event.states
        val anchorView = activity?.findViewById<View>(R.id.list_view_action_bar_top_anchor)
        val statesSize = states.size()

        var _isSelectionMode = false

        // Selection mode holds if any stored value is true. For example, {1: false, 2: true} shows
        // the anchor, while all-false or empty hides it.
        for (i in 0 until statesSize) {
            val isSelected = states.valueAt(i)
            if (isSelected) _isSelectionMode = true
        }

        // INVISIBLE hides the anchor but keeps the space it takes in the layout.
        if (_isSelectionMode) anchorView?.visibility = View.VISIBLE
        else anchorView?.visibility = View.INVISIBLE
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)

        // Posts on every start, setting lock as well as hiding the tab bar.
        TabBarVisibilityEvent.newBuilder().apply {
            lock = true
            show = false
        }.build().also { eventBus.post(it) }
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring onStart, so no events reach the fragment
        // while it is stopped.
        eventBus.unregister(this)

        super.onStop()
    }

    companion object {

        /**
         * Stores payload in the fragment's arguments under the key "payload".
         */
        fun newInstance(payload: String): OptionsFragment {
            val fragment = OptionsFragment()
            val bundle = Bundle()
            bundle.putString("payload", payload)
            fragment.arguments = bundle
            return fragment
        }
    }
}
