/*
 * Shows one calendar event's details and its attendees, keyed by the eventId and
 * LocalCalendarPlugin arguments. onCreate gets an activity-scoped LocalCalendarViewModel only when
 * the plugin is registered, onCreateView binds the required views by hand, and onViewCreated fills
 * them. The event comes from the view model's already loaded event list. Attendees are queried
 * from the calendar provider on a background scheduler and handed to the view model. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.calendar.ui

import android.database.Cursor
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar4.CalendarInteractionLogger
import app.calendar.local.LocalEventData
import app.calendar.local.TaskDispatcher
import app.dispatch.ClickHandler
import app.lens.controls.EventDetailBinding
import app.sorting.EventTimeline
import app.viewmodel.PluginViewModelFactory
import calendar.plugin.LocalCalendarPlugin
import calendar.state.CalendarResultHandler
import calendar.state.EventListState
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale
import app.layoutinfo.CallbackAdapter as FunctionAdapter
import rxcore.Observable2
import rxschedulers.Schedulers

class EventDetailFragment : Fragment() {

    lateinit var viewModel: LocalCalendarViewModel
    /**
     * Null outside the view's lifetime; the !! reads in onViewCreated rely on onCreateView having
     * set it.
     */
    var binding: EventDetailBinding? = null
    var items: List<Any?> = ArrayList<Any?>()
    val adapter = GroupAdapter<GroupieViewHolder>().apply {
        c = 1
    }
    val eventObserver = CardObserver(this, 0)
    /**
     * Null when the loaded event list has no entry with the requested eventId, which leaves the
     * detail fields unfilled.
     */
    var selectedEvent: LocalEventData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the plugin key is not in the registry, viewModel stays uninitialized, so
        // onViewCreated skips the view setup.
        if (LocalCalendarPlugin.registry[requireArguments().getString("LocalCalendarPlugin")!!] == null)  {
            return
        }
        // Keyed by the plugin key string, so each plugin gets its own view model within the
        // activity; the non-null assertion in plugin holds here because the registry check above
        // passed.
        viewModel = ViewModelProvider(
            context as ComponentActivity,
            PluginViewModelFactory(
                (context as ComponentActivity).application,
                plugin
            )
        ).get(
            requireArguments().getString("LocalCalendarPlugin")!!,
            LocalCalendarViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val eventDetailScrollView = inflater.inflate(
            R.layout.event_detail_fragment,
            container,
            false
        )
        // Each lookup records its ID first so that a missing view can be reported by name.
        var missingId = R.id.event_detail_fragment_view
        // The block returns root from onCreateView when every lookup succeeds; a failed lookup
        // leaves run early and reaches the throw, naming the last recorded ID. Some views are only
        // checked for presence, not stored.
        run {
            if (eventDetailScrollView.findViewById<View>(R.id.event_detail_fragment_view) == null) return@run
            missingId = R.id.attendee_list
            val attendeeList = eventDetailScrollView.findViewById<RecyclerView>(R.id.attendee_list) ?: return@run
            missingId = R.id.event_detail_fragment_text_view
            eventDetailScrollView.findViewById<TextView>(R.id.event_detail_fragment_text_view) ?: return@run
            missingId = R.id.event_detail_fragment_text_view_2
            eventDetailScrollView.findViewById<TextView>(R.id.event_detail_fragment_text_view_2) ?: return@run
            missingId = R.id.date_text
            val dateText = eventDetailScrollView.findViewById<TextView>(R.id.date_text) ?: return@run
            missingId = R.id.description_text
            val descriptionText = eventDetailScrollView.findViewById<TextView>(R.id.description_text) ?: return@run
            missingId = R.id.location_text
            val locationText = eventDetailScrollView.findViewById<TextView>(R.id.location_text) ?: return@run
            missingId = R.id.time_text_2
            val timeText = eventDetailScrollView.findViewById<TextView>(R.id.time_text_2) ?: return@run
            missingId = R.id.title_text
            val titleText = eventDetailScrollView.findViewById<TextView>(R.id.title_text) ?: return@run
            missingId = R.id.event_detail_fragment_view_2
            eventDetailScrollView.findViewById<View>(R.id.event_detail_fragment_view_2) ?: return@run
            missingId = R.id.event_detail_fragment_text_view_3
            eventDetailScrollView.findViewById<TextView>(R.id.event_detail_fragment_text_view_3) ?: return@run
            missingId = R.id.action_button
            val actionButton = eventDetailScrollView.findViewById<Button>(R.id.action_button) ?: return@run
            // Throws ClassCastException if the layout root is not a ScrollView.
            val root = eventDetailScrollView as ScrollView
            val detailBinding = EventDetailBinding()
            detailBinding.root = root
            detailBinding.attendeeList = attendeeList
            detailBinding.dateText = dateText
            detailBinding.descriptionText = descriptionText
            detailBinding.locationText = locationText
            detailBinding.timeText = timeText
            detailBinding.titleText = titleText
            detailBinding.actionButton = actionButton
            binding = detailBinding
            return root
        }
        throw NullPointerException(
            "Missing required view with ID: " + eventDetailScrollView.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views once they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::viewModel.isInitialized) return
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than the fragment.
        viewModel.errorLiveData.observe(viewLifecycleOwner, eventObserver)
        binding!!.actionButton.text = getString(R.string.event_detail_text, getString(R.string.feedback_prompt_string_2))
        requireContext()
        // Orientation 1 is a vertical list.
        binding!!.attendeeList.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        binding!!.attendeeList.adapter = adapter
        val eventId = requireArguments().getString("eventId")!!
        // Only events already in eventsResultLiveData are searched and nothing is loaded here, so
        // a missing value or an unmatched id leaves selectedEvent null.
        val event = viewModel.eventsResultLiveData.value as EventListState?
        selectedEvent = event?.data?.firstOrNull({
            it.id == eventId
        })
        val repository = viewModel.calendarRepository
        val columns = arrayOf("_id", "event_id", "attendeeName", "attendeeEmail", "attendeeRelationship", "attendeeType")
        // The eventId argument must parse as a Long, otherwise toLong throws before the query
        // runs.
        val query: Cursor? = CalendarContract.Attendees.query(repository.application.contentResolver, requireArguments().getString("eventId")!!.toLong(), columns)
        // A null cursor becomes an empty stream, and first(emptyList) then yields an empty list,
        // so the subscriber still receives a value.
        val attendees = (if (query == null) {
            Observable2.empty()
        } else {
            Observable2.create(TaskDispatcher(0, query, requireArguments().getString("eventId")!!))
        }).subscribeOn(Schedulers.background).first(emptyList<Any>())
        val mappedAttendees = attendees.doOnError(FunctionAdapter(CalendarResultHandler(viewModel, 0), 12))
        val disposable: Disposable = mappedAttendees
            .subscribe(FunctionAdapter(CalendarResultHandler(viewModel, 4), 13), Functions.ON_ERROR_MISSING)
        // Added to the view model's disposables, so the fragment itself does not dispose the
        // subscription.
        viewModel.disposables.add(disposable)
        plugin.pluginHost?.let {
            // The stored start time is read only when the key exists; otherwise the event is built
            // with a null start.
            val startTime = if (it.pendingEvents.containsKey("EventInteractions")) {
                it.pendingEvents["EventInteractions"] as Long?
            } else null
            val event2 = CalendarInteractionLogger.buildCardEvent(
                "EventInteractions",
                null,
                startTime,
                System.currentTimeMillis()
            )
            // Removed before logging so the same start time is not reused by a later view.
            it.pendingEvents.remove("EventInteractions")
            it.logEvent(event2)
        }
        if(selectedEvent != null){

            binding!!.titleText.text = selectedEvent?.title
            binding!!.descriptionText.text = selectedEvent?.description

            binding!!.locationText.text = selectedEvent?.location
            // A null or blank location hides the row instead of showing an empty line.
            binding!!.locationText.visibility =  if(selectedEvent?.location.isNullOrBlank()) View.GONE else View.VISIBLE

            val algorithm = EventTimeline(ZonedDateTime.now(), Clock.systemDefaultZone())
            if(selectedEvent?.allDayEvent == true){
                binding!!.timeText.text = resources.getString(R.string.calendar_change_text)
            } else {
                // Entries 1 and 2 of the description are shown joined with " - ", as on the
                // calendar card.
                val timestring = algorithm.describeEvent(selectedEvent!!, selectedEvent?.allDayEvent == true)
                binding!!.timeText.text = "${timestring.get(1)} - ${timestring.get(2)}"
            }
            // Falls back to the current time when the event has no start time; the text below is
            // the full weekday name, short month name, day and year in the default locale.
            val eventDate = selectedEvent?.startTime?.let {algorithm.parseTime(it)} ?:ZonedDateTime.now()
            val dayOfWeek = eventDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val month = eventDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            binding!!.dateText.text = "$dayOfWeek, $month ${eventDate.dayOfMonth}, ${eventDate.year}"
            // The action button gets its click handler only when the event was found.
            binding!!.actionButton.setOnClickListener(ClickHandler(this, 8))
        }
    }

    /**
     * Looks the plugin up on each read and asserts it is present, so reading it for an
     * unregistered key throws.
     */
    val plugin: LocalCalendarPlugin
        get() = LocalCalendarPlugin.registry.get(requireArguments().getString("LocalCalendarPlugin")!!)!! as LocalCalendarPlugin
}
