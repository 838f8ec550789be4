/*
 * Shows the user's next events as two day cards, today and tomorrow, capped by a page size.
 * updateTimeZone sets the zone, the current time and the page size, then refresh loads two days
 * through loadEvents. The raw day map goes into eventsResult, and the pages built from it go into
 * eventsState. onTimeChanged rebuilds the pages from the stored result without a new request.
 * buildDayPages fills today first and gives tomorrow only the slots that remain.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import app.compose.lambdas2.MutableStateHolder
import app.contacts.AppScope2
import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.encoders.MutableStateFactory
import app.home3.CalendarEvent2
import app.home3.CalendarEventUIModel
import app.home3.DateFormatters
import app.home3.EndTimeComparator
import app.home3.EventCardModel
import app.home3.EventsForDay
import app.home3.StartTimeComparator
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import coroutines.CoroutineLauncher
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class EventListViewModel(api: PlatformAPI) : BaseEventViewModel(api) {
    /**
     * The grouped day map from loadEvents; eventsState holds the pages built from it.
     */
    var eventsResult: LoadState = LoadState.Empty

    val eventsState: MutableStateHolder<LoadState> = MutableStateFactory.create(eventsResult)

    var loadedCount = 0

    /**
     * Starts at the epoch in UTC, the zone at construction; refresh takes its date from this, so
     * updateTimeZone sets it before loading.
     */
    var currentTime: ZonedDateTime =
            Instant.ofEpochMilli(0).atZone(timeZone)

    /** The id of the zone the events are loaded in. */
    val timeZoneId: String get() = timeZone.id

    /**
     * Loads the events in [zone] (the user's): sets the zone, the current time in it and the page
     * size (the number of timed events shown), then fetches, cached data first.
     */
    fun updateTimeZone(zone: ZoneId, size: Int) {
        timeZone = zone
        currentTime = ZonedDateTime.now(zone)
        loadedCount = size
        // Runs last, so the load sees the new zone, time and page size.
        refresh(false)
    }

    /** Each new minute rebuilds the pages around it, so events that have ended drop out. */
    fun onTimeChanged(time: ZonedDateTime) {
        currentTime = time
        // Reuses the last loaded result, so no request is made; an event ending at or before the
        // new time is filtered out.
        eventsState.value = buildDayPages(eventsResult, loadedCount)
    }

    /** While a refresh runs, the list shows its loading state. */
    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) eventsState.value = LoadState.Empty
    }

    fun fetchEvents(forceRefresh: Boolean) = refresh(forceRefresh)

    fun refresh(forceRefresh: Boolean) {
        val cachePolicy = if (forceRefresh) CachePolicy2.StaleWhileRevalidate else CachePolicy2.StaleWhileRevalidate
        CoroutineLauncher.launch(AppScope2.scope) {
            // Read when the coroutine runs; the exclusive end today+2 covers today and tomorrow.
            val today = currentTime.toLocalDate()
            eventsResult = loadEvents(today, today.plusDays(2), forceRefresh)
            eventsState.value = buildDayPages(eventsResult, loadedCount)
        }
    }

    /**
     *  Extract the first FullDay event and up to desiredCount TimeSlot events that are in progress
     *  or upcoming, return as Pair of List of CalendarEventUIModel and the number of TimeSlot events returned
     */
    fun takeEvents(
            events: Pair<List<CalendarEvent2>, List<CalendarEvent2>>?,
            desiredCount: Int
    ): Pair<List<CalendarEventUIModel>, Int> {

        val result = mutableListOf<CalendarEventUIModel>()
        val fullDay = events?.first?.takeIf { it.isNotEmpty() } ?: emptyList()
        if (fullDay.isNotEmpty()) {
            // Only the earliest all-day or long event is shown, with its location cleared; the
            // third value counts the others, so three such events give one model carrying 2.
            result.add(CalendarEventUIModel(fullDay.sortedWith(StartTimeComparator())[0].copy(location = null, isAllDay = false),
                    null, fullDay.size - 1))
        }
        val timeSlots = events?.second?.takeIf { it.isNotEmpty() } ?: emptyList()
        val filteredTimeSlots = mutableListOf<CalendarEvent2>()
        if (timeSlots.isNotEmpty()) {
            // At 10:00, an event from 9:00 to 10:00 is dropped because its end is not after now.
            // One from 9:30 to 11:00 is kept, and so is one starting at 13:00.
            timeSlots.sortedWith(EndTimeComparator()).forEach { event: CalendarEvent2 ->
                val isStarted = event.startDateTime.isBefore(currentTime) ||
                        event.startDateTime.isEqual(currentTime)
                val isInProgress = event.endDateTime.isAfter(currentTime)
                val isUpcoming = event.startDateTime.isAfter(currentTime)
                if (isStarted && isInProgress || isUpcoming) {
                    filteredTimeSlots.add(event)
                }
            }

            val timeSlotResults = filteredTimeSlots.map {
                CalendarEventUIModel(it,
                when {
                    it.isAllDay -> null
                    // The end is stepped back one second, so 14:00 to midnight the next day shows
                    // times only; spans over more dates show date and time.
                    it.startDateTime.toLocalDate() ==
                            it.endDateTime.minusSeconds(1).toLocalDate() ->
                        it.startDateTime.format(DateFormatters.timeFormatter) + " - " +
                                it.endDateTime.format(DateFormatters.timeFormatter)
                    else ->
                        it.startDateTime.format(DateFormatters.dateTimeFormatter) + " - " +
                                it.endDateTime.format(DateFormatters.dateTimeFormatter)
                }, 0)
            }.take(desiredCount)

            result.addAll(timeSlotResults)
            // The count is of timed events only; the all-day model is not included.
            return result to timeSlotResults.size
        }
        return result to 0
    }

    fun buildDayPages(events: LoadState, pageSize: Int): LoadState {
        return when (events) {
            is LoadState.Empty -> LoadState.Empty
            is ErrorResult -> ErrorResult(events.error)
            is EmptyResult -> EmptyResult(events.origin)
            is LoadedResult -> {
                val beginDate = currentTime.toLocalDate()
                // Keys are local dates in timeZone, matching the dates derived from currentTime.
                val pages = events.data as Map<LocalDate, Pair<List<CalendarEvent2>, List<CalendarEvent2>>>
                val day0 = takeEvents(pages[beginDate], pageSize)
                // With a page size of 5 and 3 timed events today, tomorrow gets 2; if today fills
                // all 5, tomorrow is left empty.
                val day1Count = pageSize - day0.second
                val day1Date = beginDate.plusDays(1)
                val day1 = if (day1Count > 0) {
                    takeEvents(pages[day1Date], day1Count)
                } else {
                    emptyList<CalendarEventUIModel>() to 0
                }

                LoadedResult(EventCardModel(EventsForDay(beginDate, day0.first, day0.second),
                        EventsForDay(day1Date, day1.first, day1.second)), events.origin)
            }
        }
    }

    companion object {
        /**
         * Round down to the previous full or half hour
         */
        fun roundToHalfHour(time: ZonedDateTime): ZonedDateTime {
            // At 10:47:30 this takes away 17 minutes, and truncating to minutes gives 10:30. At
            // 10:12 it gives 10:00.
            return if (time.minute < 30) {
                time.minusMinutes(time.minute.toLong()).truncatedTo(ChronoUnit.MINUTES);
            } else {
                time.minusMinutes(time.minute.toLong() - 30).truncatedTo(ChronoUnit.MINUTES);
            }
        }
    }
}
