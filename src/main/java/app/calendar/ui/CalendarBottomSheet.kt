/*
 * Shows a bottom sheet dialog listing the calendars for one plugin, whose id arrives in the
 * fragment arguments under "LocalCalendarPlugin". onCreate fetches that plugin's
 * LocalCalendarViewModel and onCreateView builds the view binding. onViewCreated then attaches two
 * CalendarObserver instances, the adapter and two CalendarClickListener instances before asking
 * the view model to load calendars. The observers fill items and selectedIds, the click listeners
 * read them, and submitAndDismiss logs a click event through the plugin host and closes the sheet.
 * The arguments must hold a registered plugin id, because the plugin getter throws otherwise.
 */
package app.calendar.ui

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.viewmodel.PluginViewModelFactory
import bindings.HeaderBinding
import calendar.plugin.LocalCalendarPlugin
import com.google.android.gms.internal.mlkit_entity_extraction.x9_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Group
import views.ViewFinder

internal class CalendarBottomSheet: BottomSheetDialogFragment() {

    /**
     * Read from the activity's decor view in onAttach and used in onStart for the peek height; it
     * stays 0 until onAttach runs.
     */
    var screenHeight: Int = 0
    /**
     * Null when the plugin id is not in the registry during onCreate; every use goes through a
     * safe call, so nothing is then loaded or observed.
     */
    var viewModel: LocalCalendarViewModel? = null
    var binding: x9_2? = null
    val items = ArrayList<Group>()
    /**
     * Preloaded by the type 1 observer and rebuilt from the checked items by the type 1 click
     * listener.
     */
    val selectedIds = ArrayList<String>()
    /**
     * Both observers share one class and differ only by type: 0 handles the calendar list, 1 the
     * saved selection.
     */
    val calendarsObserver = CalendarObserver(this, 0)
    val selectedIdsObserver = CalendarObserver(this, 1)
    val adapter = GroupAdapter<GroupieViewHolder>().apply {
        c = 1
    }

    /**
     * Looked up on each access; the !! operators throw NullPointerException if the argument is
     * missing or the id has no registry entry.
     */
    val plugin: LocalCalendarPlugin
        get() {
            return LocalCalendarPlugin.registry[requireArguments().getString("LocalCalendarPlugin")!!]!!
        }

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenHeight = requireActivity().window.decorView.height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Style and view model are set only when the plugin is registered, but a missing argument
        // still throws here.
        LocalCalendarPlugin.registry[requireArguments().getString("LocalCalendarPlugin")!!]?.let {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
            // Keyed by the plugin id and scoped to the activity, so CalendarSummaryRepresentation,
            // which uses the same key, gets the same instance when given the same activity.
            viewModel = ViewModelProvider(requireActivity(),
                    PluginViewModelFactory(requireActivity().application, it)
            ).get(requireArguments().getString("LocalCalendarPlugin")!!, LocalCalendarViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touches outside the sheet do not close it, so the header's icon and button are the ways
        // out.
        return super.onCreateDialog(savedInstanceState).also { it.setCanceledOnTouchOutside(false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_calendar_content, container, false)
        // Binds each required view by id and fails naming the first one that is missing
        var missingId = R.id.empty_calendars_text
        val emptyText = ViewFinder.findChildViewById(R.id.empty_calendars_text, view) as TextView?
        if (emptyText != null) {
            missingId = R.id.empty_calendars_layout
            val emptyLayout = ViewFinder.findChildViewById(R.id.empty_calendars_layout, view) as ConstraintLayout?
            if (emptyLayout != null) {
                missingId = R.id.calendars_list
                val calendarList = ViewFinder.findChildViewById(R.id.calendars_list, view) as RecyclerView?
                if (calendarList != null) {
                    missingId = R.id.empty_calendars_image
                    if ((ViewFinder.findChildViewById(R.id.empty_calendars_image, view) as ImageView?) != null) {
                        missingId = R.id.sheet_header
                        val header = ViewFinder.findChildViewById<View>(R.id.sheet_header, view)
                        if (header != null) {
                            val doneButton = ViewFinder.findChildViewById(R.id.done_button, header) as Button?
                            if (doneButton != null) {
                                val headerRoot = header as RelativeLayout
                                val closeIcon = ViewFinder.findChildViewById(R.id.close_icon, header) as ImageView?
                                if (closeIcon != null) {
                                    // The header's title is looked up under the sheet_header id
                                    // inside the header; if it is absent, missingId still holds
                                    // sheet_header and the throw below names it.
                                    if ((ViewFinder.findChildViewById(R.id.sheet_header, header) as TextView?) != null) {
                                        val headerBinding = HeaderBinding(2, headerRoot, doneButton, closeIcon)
                                        val root = view as RelativeLayout
                                        binding = x9_2(root, emptyText, emptyLayout, calendarList, headerBinding, 1)
                                        return root
                                    }
                                } else {
                                    missingId = R.id.close_icon
                                }
                            } else {
                                missingId = R.id.done_button
                            }
                            val resourceName = header.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; binding!! would throw afterwards, so
        // the observers are tied to viewLifecycleOwner.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Configures the sheet's behavior and opens it expanded
        dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)

            // Peek height is 6 percent of the screen height, truncated: 2000 pixels gives 120, and
            // a screenHeight of 0 gives 0.
            val height = (screenHeight.toDouble() * 0.06).toInt()

            behavior.apply {
                peekHeight = height
                // skipCollapsed makes a hide after expansion skip the collapsed state, and the
                // sheet opens in STATE_EXPANDED.
                skipCollapsed = true
                isFitToContents = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadCalendars so they receive its results.
        viewModel?.eventsLiveData?.observe(viewLifecycleOwner, calendarsObserver)
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner, selectedIdsObserver)

        (binding!!.e as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding!!.e as RecyclerView).adapter = adapter

        ((binding!!.f as HeaderBinding).icon as ImageView).setOnClickListener(CalendarClickListener(this, 0))
        ((binding!!.f as HeaderBinding).button as Button).setOnClickListener(CalendarClickListener(this, 1))

        viewModel?.loadCalendars(requireContext())
    }

    fun submitAndDismiss() {
        // Only the calendar list observer is removed here; the selected-ids observer removes
        // itself after its first value.
        viewModel?.eventsLiveData?.removeObserver(calendarsObserver)
        plugin.pluginHost?.apply {
            val time = 0L
            val perfTime = PerfTime(time, time)
            val page = Page2(null, null, null, "native:mobilehome", 11)
            val locator = Locator(
                "mobilehome-calendar-action",
                "mobilehome-calendar",
                mapOf("devNameOrId" to "Save/Cancel/Done")
            )
            // The event carries whatever selectedIds holds now: the ids just collected by the type
            // 1 listener, or the preloaded ones when type 0 only closes.
            logEvent(
                InstrumentationEvent2(
                    "click",
                    mapOf("calendarId" to selectedIds),
                    null,
                    null,
                    perfTime,
                    page,
                    locator,
                    140
                )
            )
        }
        // Runs even without a plugin host, so the sheet closes whether or not the event was
        // logged.
        dismiss()
    }
}
