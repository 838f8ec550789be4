/*
 * Shows a local calendar plugin's results in a single-column RecyclerView backed by a Groupie
 * adapter. onCreate finds the plugin named in the fragment arguments and gets its view model from
 * the host activity's store. onCreateView inflates the layout and builds the binding, and
 * onViewCreated attaches the adapter and observes the view model's results. onDestroyView disposes
 * the view model's subscriptions and drops the binding. The binding is non-null only between
 * onCreateView and onDestroyView, so onViewCreated relies on running after onCreateView.
 */
package app.calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CallbackAdapter
import app.dispatch.DispatchFunction
import app.dispatch2.FunctionObserver
import app.sorting.EventTimeline
import app.viewmodel.PluginViewModelFactory
import calendar.plugin.LocalCalendarPlugin
import bindings.RelativeRecyclerBinding
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.time.Clock
import java.time.ZonedDateTime
import viewlookup.ViewLookup

class LocalCalendarFragment: Fragment() {

    val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 1
        // Item clicks go to a CallbackAdapter built with this fragment and code 19.
        setOnItemClickListener(CallbackAdapter(this@LocalCalendarFragment, 19))
    }

    /**
     * Nullable because it lives only as long as the fragment's view.
     */
    var binding: RelativeRecyclerBinding? = null

    lateinit var viewModel: LocalCalendarViewModel
    lateinit var clockState: EventTimeline

    /**
     * The view model and clock are set only when the registry holds the plugin; otherwise they
     * stay uninitialised and onViewCreated and onDestroyView skip the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is only set up once the plugin is registered
        if (LocalCalendarPlugin.registry.get(getPluginId()) != null) {
            val plugin = getPlugin()
            // The activity is the store owner and getPluginId() is the key, so fragments for the
            // same plugin in one activity share one view model, while different plugins get
            // separate ones. context must be a ComponentActivity, or the cast throws.
            viewModel = ViewModelProvider(
                context as ComponentActivity,
                PluginViewModelFactory(
                    (context as ComponentActivity).application,
                    plugin
                )).get(getPluginId(), LocalCalendarViewModel::class.java)
            clockState = EventTimeline(ZonedDateTime.now(), Clock.systemDefaultZone())
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.calendar_fragment, container, false)
        // missingId always holds the id being checked next, so the exception names the first view
        // missing. Example: if text and image are found but the layout is not, it reports
        // R.id.layout.
        var missingId = R.id.calendar_fragment_text_view
        if (ViewLookup.findChildViewById(R.id.calendar_fragment_text_view, view) as TextView? != null) {
            missingId = R.id.calendar_fragment_image_view
            if (ViewLookup.findChildViewById(R.id.calendar_fragment_image_view, view) as ImageView? != null) {
                missingId = R.id.layout
                val layout = ViewLookup.findChildViewById(R.id.layout, view) as ConstraintLayout?
                if (layout != null) {
                    missingId = R.id.list
                    val recyclerView = ViewLookup.findChildViewById(R.id.list, view) as RecyclerView?
                    if (recyclerView != null) {
                        // The inflated root must be a RelativeLayout, or the cast throws
                        // ClassCastException.
                        val root = view as RelativeLayout
                        binding = RelativeRecyclerBinding(root, layout, recyclerView)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // The guard is needed because onCreate leaves viewModel unset when the plugin is not
        // registered.
        if (::viewModel.isInitialized) viewModel.disposables.dispose()
        super.onDestroyView()
        // Cleared after super so the fragment holds no reference to a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each result
        // goes to a DispatchFunction built with this fragment and code 7.
        if (::viewModel.isInitialized) viewModel.eventsResultLiveData.observe(viewLifecycleOwner, FunctionObserver(DispatchFunction(this, 7), '\u0000'))
    }
}
