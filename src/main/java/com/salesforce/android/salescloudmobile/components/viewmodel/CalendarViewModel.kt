package com.salesforce.android.salescloudmobile.components.viewmodel

import androidx.compose.runtime.Stable
import app.compose.lambdas2.MutableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateMap as SelectionMap
import app.contacts.AppScope2
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.calendar6.LoadMonthPageAction
import app.home3.CalendarEvent2
import app.home3.CalendarViewEvents
import app.home3.CalendarViewMode
import androidx.compose.foundation.pager.PagerState
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Locale
import app.encoders.MutableStateFactory
import app.home3.CalendarState
import app.home3.CalendarViewEvent
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import coroutines.CoroutineLauncher
import java.time.YearMonth

@Stable
class CalendarViewModel(api: PlatformAPI) : BaseEventViewModel(api) {

    /**
     * Maps a month to its load state. A non-null entry means loading already started, so each
     * month is requested at most once.
     */
    val monthCache = SelectionMap<YearMonth, LoadState>()

    lateinit var calendarState: CalendarState

    val selectedMonth: MutableStateHolder<YearMonth?> = MutableStateFactory.create(null)

    val isLoading: MutableStateHolder<Boolean> = MutableStateFactory.create(false)

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /** The zone the calendar was last set up for (its query); null before the first set-up. */
    val timeZoneId: String?
        get() = query

    /** Whether the calendar state is set up, so its pagers can be built. */
    val isReady: MutableStateHolder<Boolean> = MutableStateFactory.create(false)

    /** Whether the view-mode modal is up. */
    val isModalVisible: MutableStateHolder<Boolean> = MutableStateFactory.create(false)

    /**
     * Sets the calendar up for [zoneId] with [selectedDate] selected, weeks starting as the device
     * locale starts them; months loaded for another zone are dropped.
     */
    fun initialize(zoneId: ZoneId, selectedDate: LocalDate) {
        if (query != zoneId.id) {
            monthCache.clear()
        }
        query = zoneId.id
        timeZone = zoneId
        calendarState = CalendarState(WeekFields.of(Locale.getDefault()).firstDayOfWeek, selectedDate)
        startTracking(false)
        isReady.value = true
    }

    fun toggleCollapsed() {
        calendarState.expandedState.value = !calendarState.expandedState.value
    }

    fun setViewMode(mode: CalendarViewMode) {
        calendarState.viewModeState.value = mode
    }

    fun setModalVisible(visible: Boolean) {
        isModalVisible.value = visible
    }

    /** The month shown changed: it becomes the selected month, its events load and the month pager turns to it. */
    suspend fun onMonthChanged(state: CalendarState, pager: PagerState) {
        selectedMonth.value = state.currentMonth
        loadMonth(state.currentMonth)
        LoadMonthPageAction(state, this, pager)()
    }

    /** How [month]'s load ended (its error message, null on success); null while it runs or before it starts. */
    fun monthResult(month: YearMonth): CalendarMonthResult? = when (val result = monthCache[month]) {
        null, LoadState.Empty -> null
        is ErrorResult -> CalendarMonthResult(result.error?.message ?: result.toString())
        else -> CalendarMonthResult(null)
    }

    /** The timed events of [date] shorter than a day, from its month's loaded events (none before they load). */
    fun eventsForDay(date: LocalDate): List<CalendarViewEvent> = monthEvents(YearMonth.from(date))[date]?.regularEvents ?: emptyList()

    /**
     * [month]'s days with events (empty before they load): the all-day and long events, and the
     * timed ones from their start to their end on that day.
     */
    fun monthEvents(month: YearMonth): Map<LocalDate, CalendarViewEvents> =
        monthDays(month)?.mapValues { (date, events) ->
            CalendarViewEvents(
                events.first.map { CalendarViewEvent(it, LocalTime.MIN, LocalTime.MAX) },
                events.second.map {
                    CalendarViewEvent(
                        it,
                        if (it.startDateTime.toLocalDate() == date) it.startDateTime.toLocalTime() else LocalTime.MIN,
                        if (it.endDateTime.toLocalDate() == date) it.endDateTime.toLocalTime() else LocalTime.MAX
                    )
                }
            )
        } ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    private fun monthDays(month: YearMonth): Map<LocalDate, Pair<List<CalendarEvent2>, List<CalendarEvent2>>>? =
        (monthCache[month] as? LoadedResult)?.data as? Map<LocalDate, Pair<List<CalendarEvent2>, List<CalendarEvent2>>>

    fun loadMonth(month: YearMonth): LoadState {
        if (monthCache[month] == null) {
            // Setting the marker before launching stops repeated calls from starting duplicate
            // loads while one is in flight.
            monthCache[month] = LoadState.Empty
            if (api.userContext?.userId == null) {
                monthCache[month] = ErrorResult(null)
            } else {
                val cachePolicy = CachePolicy2.StaleWhileRevalidate
                val zone = query
                CoroutineLauncher.launch(AppScope2.scope) {
                    // The range runs from the first day of the month to the first day of the next
                    // month, which is exclusive.
                    val result = loadEvents(month.atDay(1), month.plusMonths(1).atDay(1), false)
                    if (query == zone) {
                        monthCache[month] = result
                    }
                }
            }
        }
        // Until the coroutine finishes this returns the Empty marker; callers see the result
        // through monthCache.
        return monthCache[month] ?: LoadState.Empty
    }

    /** How a month's load ended: [errorMessage] is null on success. */
    data class CalendarMonthResult(val errorMessage: String?)

    companion object {
        /**
         * Gives every event of each day list the index of its list as column and the number of
         * lists as column count, collects the events into targetList and clears days.
         */
        fun flattenDays(days: ArrayList<List<CalendarViewEvent>>, targetList: ArrayList<CalendarViewEvent>) {
            // Each day list becomes one column, so every event gets the same numCols, equal to the
            // list count.
            days.forEachIndexed { colIndex, list ->
                list.forEach { event ->
                    event.colIndex = colIndex
                    event.numCols = days.size
                    targetList.add(event)
                }
            }
            // Clearing lets the caller reuse days for the next group.
            days.clear()
        }
    }
}
