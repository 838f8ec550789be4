/*
 * Shows a month calendar with the events of the selected day listed beneath it. onCreate fixes the
 * user's time zone, the month to open on (taken from the parent fragment's arguments or the
 * current month) and a window of six months either side, and, only when the plugin is registered,
 * sets up tracking and the view model. onViewCreated then observes the view model, starts a load,
 * configures the calendar, the collapse state and the list. selectDate writes the chosen date and
 * month back into the parent's arguments, so a recreated view reopens on them, and refreshDate
 * fills the list from eventsByDate.
 */
package app.monthlycalendar.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TaggedCallbackAdapter
import app.monthlycalendar.databinding.FragmentCalendarBinding as ActivityVelveVexBinding
import app.calendar.ui.CardObserver
import app.di.AuraAppHolder
import app.dispatch.DispatchLambda
import app.dispatch2.ClickDispatcher
import app.nav.model.UnusedMarkerTwo
import app.tasks.AppTaskCallable
import app.viewmodel.PluginViewModelFactory
import report.data.ActionWrapper
import app.monthlycalendar.ui.CalendarResultHandler as CalendarCallback
import app.monthlycalendar.ui.ViewClickHandler as CalendarClickListener
import app.di3.ComponentHolder
import app.encoding2.EventBusFactory
import calendar.ClickEventFactory
import calendar.DateUtils2
import com.jakewharton.threetenabp.AndroidThreeTen
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.salesforce.monthlycalendar.viewmodel.CalendarEventsViewModel
import com.salesforce.util.WindowMetricsUtils
import app.actions2.CalendarEventParameters
import app.actions2.CalendarEventRepository
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import app.resources.MonthlyCalendarPlugin as Plugin
import app.log.PreferenceHelper
import app.calendar5.CalendarEventModel as EventModel

/**
 * Most state lives in lateinit fields set in onCreate, so every method here assumes onCreate has
 * already run.
 */
class CalendarFragment : Fragment() {

    internal val eventBus = EventBusFactory.eventBus(ComponentHolder)

    /**
     * Assigned only by initTracking, which runs only when the plugin is registered; reading it
     * otherwise throws UninitializedPropertyAccessException.
     */
    internal lateinit var ailtn: ClickEventFactory
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * made without a view do nothing.
     */
    internal var binding: ActivityVelveVexBinding? = null

    /**
     * Left uninitialized when the plugin is not registered; onViewCreated and
     * onOfflineDraftsUpdated check isInitialized, while loadEvents and refreshDate assume it is
     * set.
     */
    private lateinit var viewModel: CalendarEventsViewModel
    /**
     * startMonth and endMonth bound the calendar's scroll range and are computed once from
     * currentMonth in onCreate.
     */
    internal lateinit var startMonth: YearMonth
    internal lateinit var endMonth: YearMonth
    internal lateinit var currentMonth: YearMonth
    /**
     * Captured once in onCreate in the user's zone; refreshDate's today and tomorrow titles
     * compare against this value.
     */
    internal lateinit var today: LocalDate

    /** Set when the today button scrolls the calendar back from another month to the current one. */
    internal var cameBackFromDateView = false
    /**
     * Built from the org's user time zone id and used for the starting month, today and the event
     * adapter.
     */
    internal lateinit var userTimeZone: ZoneId

    private lateinit var eventsAdapter: EventAdapter

    /**
     * Lazy, so the default locale is read on first use and kept afterwards; refreshDate uses it as
     * the title's content description so screen readers get a complete localized date.
     */
    private val accessibilityFormatter =
        lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()) }

    /**
     * Full month name followed by a four-digit year.
     */
    internal val weekTitleFormatter =
        lazy { DateTimeFormatter.ofPattern("MMMM yyyy").withLocale(Locale.getDefault()) }

    /**
     * Abbreviated month, day without padding, then year.
     */
    internal val monthTitleFormatter =
        lazy { DateTimeFormatter.ofPattern("MMM d, yyyy").withLocale(Locale.getDefault()) }

    private val dayTitleFormatter =
        lazy { DateTimeFormatter.ofPattern("EEEE MMMM d, yyyy").withLocale(Locale.getDefault()) }

    /** An event field's date and time, as the event detail shows it. */
    internal val fieldDateFormatter =
        lazy { DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(Locale.getDefault()) }

    /**
     * withDefault only affects getValue, not get or [], so a lookup of a missing date still
     * returns null, which refreshDate turns into an empty list.
     */
    internal val eventsByDate = lazy {
        mutableMapOf<LocalDate, MutableList<EventModel>>().withDefault { mutableListOf() }
    }

    internal var loaded = false
    /**
     * Restored from preferences in onViewCreated; true shows the expanded calendar.
     */
    internal var calendarExpanded = true
    /**
     * Null until the first selectDate; selectDate compares against it to skip repeated selections.
     */
    internal var selectedDate: LocalDate? = null
    /**
     * The same date can appear as a day of the shown month or as a leading or trailing day of a
     * neighbouring month, so a change of owner alone counts as a new selection.
     */
    private var selectionSource = DayOwner.THIS_MONTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before ZoneId.of and the now(zone) calls below, which need the time zone data
        // it loads.
        AndroidThreeTen.init(context)

        userTimeZone = ZoneId.of(AuraAppHolder.getComponent().org().userTimeZone.id)

        // Created here rather than with the view, so it outlives view recreation; onViewCreated
        // attaches it and onDestroyView detaches it.
        eventsAdapter = EventAdapter(
            userTimeZone,
            CalendarCallback(this, 1),
            CalendarCallback(this, 2)
        )

        // These are the arguments selectDate writes to; with no parent fragment an empty Bundle is
        // used and the current month is shown. The stored value has the yyyy-MM form that
        // YearMonth.toString produces.
        val args = parentFragment?.arguments ?: Bundle()
        currentMonth = if (args.containsKey(SELECTED_MONTH)) {
            YearMonth.parse(args.getString(SELECTED_MONTH))
        } else {
            YearMonth.now(userTimeZone)
        }
        // Gives a 13-month window centred on currentMonth.
        startMonth = currentMonth.minusMonths(6L)
        endMonth = currentMonth.plusMonths(6L)
        today = LocalDate.now(userTimeZone)

        // Tracking and the view model need the plugin to be registered
        if (Plugin.registry.get(pluginName) != null) {
            initTracking()

            val application = requireActivity().application
            // The view model is fetched under the plugin name as its key within this fragment's
            // store.
            viewModel = ViewModelProvider(this, PluginViewModelFactory(application, plugin)).get(
                pluginName, CalendarEventsViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, collection: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calendar, collection, false)
        binding = ActivityVelveVexBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is removed from the RecyclerView before
        // the binding is dropped, letting the destroyed view hierarchy be released.
        binding?.eventsList?.eventsRecycler?.setAdapter(null)
        binding = null
    }

    /**
     * Sticky, so an event posted while the fragment was stopped is delivered on register; removing
     * it keeps the next onStart from delivering it again. The reload is forced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOfflineDraftsUpdated(event: UnusedMarkerTwo?) {
        eventBus.removeStickyEvent(event)
        if (!::viewModel.isInitialized) return
        loadEvents(true)
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, mirroring registration after super.onStart.
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model only exists when the plugin was available in onCreate
        if (!::viewModel.isInitialized) return

        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed and a new
        // one is added for the next view.
        viewModel.eventsLiveData.observe(viewLifecycleOwner, CardObserver(this, 7))

        loadEvents(false)

        // Its first element is passed to setup as the first day of the week.
        val daysOfWeek = DateUtils2.weekdaysFromLocale()

        binding?.calendarHeader?.let {
            it.calendarView.setInDateStyle(InDateStyle.ALL_MONTHS)
            // Six rows fit any month once leading days are shown: a 31-day month starting in the
            // seventh column fills 1 day in the first row, then 4 full rows of 28 days, and its
            // last 2 days need a sixth row.
            it.calendarView.setMaxRowCount(6)
            it.calendarView.setHasBoundaries(true)
        }

        // onConfigurationChanged repeats this when the orientation changes.
        updateDayDimensions(resources.getConfiguration().orientation)

        binding?.calendarHeader?.let {
            it.calendarView.setDayBinder(TaggedCallbackAdapter(this, 3))
            it.calendarView.setMonthScrollListener(
                DispatchLambda(19, it, this)
            )
            binding?.calendarHeader?.calendarView?.setMonthHeaderBinder(
                org.greenrobot.eventbus.f_2(
                    this,
                    daysOfWeek
                )
            )
            it.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
            it.calendarView.t(currentMonth)

            val args = parentFragment?.arguments ?: Bundle()
            if (args.containsKey(SELECTED_DATE)) {
                // The fragment instance can outlive its view, so selectedDate may still hold this
                // same date; clearing it makes selectDate treat the restored date as new and
                // refresh the list.
                selectedDate = null
                val dateString = args.getString(SELECTED_DATE)
                selectDate(LocalDate.parse(dateString)!!, DayOwner.THIS_MONTH)
            } else {
                selectDate(today, DayOwner.THIS_MONTH)
            }
        }

        binding?.calendarHeader?.let { calendar ->
            val currentUserAccount = AuraAppHolder.getComponent().user().currentUserAccount
            // Preferences are kept per user account, so each account keeps its own collapse state.
            val prefs = PreferenceHelper.getPreferences(
                activity,
                CALENDAR_PREFS_KEY, currentUserAccount
            )
            calendarExpanded = prefs.getBoolean(CALENDAR_VIEW_STATE, true)
            binding?.calendarHeader?.let { header ->
                header.expandIcon.run {
                    val accountIcon = IconDrawables.getIconDrawable(
                        context, UtilityIcon.UtilityChevrondown,
                        context.resources.getDimensionPixelSize(R.dimen.calendar_app_icon_size)
                    )
                    setImageDrawable(accountIcon)
                }

                // Progress 0 is the expanded end of the motion and 1 the collapsed end; the
                // chevron points down when expanded and is turned 90 degrees when collapsed.
                if (calendarExpanded) {
                    header.motionLayout.setProgress(0.0f)
                    header.expandIcon.animate().rotation(0f)
                } else {
                    header.motionLayout.setProgress(1.0f)
                    header.expandIcon.animate().rotation(-90f)
                }

                header.monthHeader.setOnClickListener(CalendarClickListener(this, 1))
            }

            calendar.eventIcon.run {
                val eventsIcon = IconDrawables.getIconDrawable(
                    context, UtilityIcon.UtilityEvent,
                    context.resources.getDimensionPixelSize(R.dimen.calendar_app_icon_size)
                )
                setImageDrawable(eventsIcon)
                setOnClickListener(ClickDispatcher(16, this@CalendarFragment, calendar))
            }
        }

        binding?.eventsList?.run {
            eventsRecycler.layoutManager = LinearLayoutManager(requireContext())
            eventsRecycler.setAdapter(eventsAdapter)

            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // When the drawable cannot be loaded the decoration keeps its default divider.
            context?.getDrawable(R.drawable.step_divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            eventsRecycler.addItemDecoration(dividerItemDecoration)
            eventsRecycler.addOnScrollListener(scrollListener)

            newEventBtn.setOnClickListener(CalendarClickListener(this@CalendarFragment, 0))

            // Runs the background task and passes its result back to the fragment
            io.reactivex.Single.fromCallable(AppTaskCallable(2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(ActionWrapper(CalendarCallback(this@CalendarFragment, 0), 4))
                .subscribe()
        }

        binding?.swipeRefresh?.run {
            setOnRefreshListener(ActionWrapper(this@CalendarFragment, 3))
        }
    }

    /**
     * Called only when the activity handles configuration changes itself; otherwise the view is
     * recreated and onViewCreated sizes the days again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDayDimensions(newConfig.orientation)
    }

    /**
     * Requests from the day before the first of currentMonth to two days after its last day, read
     * at call time; for a 30-day month that is the previous month's last day through the 2nd of
     * the following month.
     */
    fun loadEvents(forceRefresh: Boolean) {
        val firstDate = LocalDate.of(currentMonth.year, currentMonth.monthValue, 1).plusDays(-1L)
        val lastDate =
            LocalDate.of(currentMonth.year, currentMonth.monthValue, currentMonth.lengthOfMonth()).plusDays(2L)
        val parameters = CalendarEventParameters(
            startTime = DateUtils2.formatDateTime(firstDate),
            endTime = DateUtils2.formatDateTime(lastDate)
        )
        viewModel.loadEvents(
            parameters,
            forceRefresh,
            CalendarEventRepository(viewModel.plugin.api),
            false
        )
    }

    /**
     * Does nothing without a view or when both date and owner are unchanged. The previous date and
     * owner are saved first because both the old and the new cell are passed to the calendar view
     * after the fields change.
     */
    fun selectDate(date: LocalDate, owner: DayOwner) {
        binding?.calendarHeader?.let { calendarBinding ->
            if (selectedDate != date || selectionSource != owner) {
                val oldDate = selectedDate
                val oldSource = selectionSource

                selectedDate = date
                (parentFragment?.arguments ?: Bundle()).apply {
                    putString(SELECTED_DATE, selectedDate.toString())
                    putString(SELECTED_MONTH, currentMonth.toString())
                    parentFragment?.arguments = this
                }
                selectionSource = owner
                calendarBinding.calendarView.let { calendarView ->
                    oldDate?.let { old -> calendarView.s(old, oldSource) }
                    calendarView.s(date, owner)
                }
                refreshDate(date)
            }
        }
    }

    /**
     * Each day cell is a seventh of the screen width, truncated, and its height is that width
     * times the ratio; a 1080-pixel portrait width gives 154 by 107, a 2340-pixel landscape width
     * 334 by 66.
     */
    fun updateDayDimensions(orientation: Int) {
        val landscapeRatio = 0.2
        val portraitRatio = 0.7

        val multiplier = if (orientation == Configuration.ORIENTATION_LANDSCAPE) landscapeRatio else portraitRatio

        val screenWidth =
            WindowMetricsUtils.getDisplayMetrics(activity).widthPixels.toFloat()

        val width = (screenWidth / 7).toInt()
        val height = (width * multiplier).toInt()

        binding?.calendarHeader?.let {
            it.calendarView.setDayWidth(width)
            it.calendarView.setDayHeight(height)
        }
    }

    /**
     * Property initializers all run during construction, so this is ready before onViewCreated
     * attaches it even though it is declared further down.
     */
    private val scrollListener = EventListScrollListener(this)

    /**
     * Replaces the whole list with the date's events and redraws it; an empty day shows the
     * new-event button and empty text instead. The title prefixes the view model's formatted date
     * with today, tomorrow or the weekday's full name.
     */
    fun refreshDate(date: LocalDate) {
        val eventsBinding = binding?.eventsList
        eventsBinding?.let {
            eventsAdapter.events.clear()
            val eventList = eventsByDate.value[date] ?: listOf()
            eventsAdapter.events.addAll(eventList)
            eventsAdapter.notifyDataSetChanged()
            if (eventsAdapter.events.isEmpty()) {
                it.newEventBtn.visibility = View.VISIBLE
                it.emptyText.visibility = View.VISIBLE
            } else {
                it.newEventBtn.visibility = View.GONE
                it.emptyText.visibility = View.GONE
            }
            val dateString = viewModel.dateFormatter.format(date)
            it.dateTitle.text = when (date) {
                today -> "${resources.getString(R.string.date_title_today)} $dateString"
                today.plusDays(1L) -> "${resources.getString(R.string.date_title_tomorrow)} $dateString"
                else -> "${
                    date.dayOfWeek.getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault()
                    )
                } $dateString"
            }
            it.dateTitle.contentDescription = accessibilityFormatter.value.format(date)
        }
    }

    /**
     * The app name comes from this fragment's own arguments, unlike the selected date and month,
     * which use the parent's; it is null when ARGS_APP_NAME was not supplied.
     */
    private fun initTracking() {
        ailtn = ClickEventFactory(plugin.api)
        ailtn.appName = arguments?.getString(ARGS_APP_NAME)
        ailtn.timestamp = System.currentTimeMillis()
    }

    companion object {
        /**
         * SELECTED_DATE and SELECTED_MONTH are keys in the parent fragment's arguments, holding
         * ISO strings from LocalDate and YearMonth.
         */
        private const val SELECTED_DATE = "SELECTED_DATE"
        private const val SELECTED_MONTH = "SELECTED_MONTH"
        const val ARGS_APP_NAME = "ARGS_APP_NAME"

        /**
         * CALENDAR_PREFS_KEY names the per-account preferences, and CALENDAR_VIEW_STATE stores the
         * expanded flag in them.
         */
        private const val CALENDAR_PREFS_KEY = "com.salesforce.monthlycalendar.prefs"
        private const val CALENDAR_VIEW_STATE = "CALENDAR_VIEW_STATE"

        /**
         * The plugin's UUID goes under the "MonthlyCalendarPlugin" argument, where [pluginName]
         * reads it.
         */
        fun newInstance(pluginUUID: String): CalendarFragment = CalendarFragment().apply {
            // Only the plugin UUID is supplied here, so initTracking sees no app name unless a
            // caller adds ARGS_APP_NAME.
            arguments = bundleOf("MonthlyCalendarPlugin" to pluginUUID)
        }
    }

}
