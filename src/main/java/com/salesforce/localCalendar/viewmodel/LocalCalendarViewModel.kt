/*
 * Loads the device calendar's event instances for the current local day from the chosen calendars
 * and hands the result to CalendarResultHandler, and also loads the calendar list and saves the
 * calendar selection. loadEvents builds an Instances query whose time range and calendar_id filter
 * match the request, wraps the cursor in an Observable, and reduces it to a Single with
 * first(emptyList()). loadCalendars and updateSelectCalendarIds hand their work to the io
 * scheduler the same way. Each subscription is added to the shared disposables set, which
 * onCleared clears when the ViewModel goes away.
 */
package com.salesforce.localCalendar.viewmodel

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import androidx.lifecycle.MutableLiveData
import app.calendar.local.CalendarLoader
import app.calendar.local.TaskDispatcher
import app.calendar.local.TaggedCallback
import calendar.state.AttendeeListWrapper
import calendar.state.CalendarListWrapper
import calendar.state.CalendarResultHandler
import calendar.state.EventListState
import calendar.state.EventsResultStatus
import calendar.state.SelectedCalendarsWrapper
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposables.DisposableSet
import io.reactivex.internal.functions.Functions
import io.reactivex.Completable
import io.reactivex.Observable
import java.time.Clock
import java.time.LocalDate
import app.layoutinfo.CallbackAdapter as DelegatingListener
import app.share.ShareUrlCallback
import app.plugin.base.PluginBase
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel that uses the PluginBase API to load today's events from the device calendar
 */
class LocalCalendarViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {
    val calendarRepository = CalendarLoader(application, ShareUrlCallback(application, plugin.api), plugin.api)
    val disposables = DisposableSet()
    val eventsLiveData = MutableLiveData<CalendarListWrapper>()
    val eventsResultLiveData = MutableLiveData<EventListState>()
    val loadingLiveData = MutableLiveData<SelectedCalendarsWrapper>()
    val errorLiveData = MutableLiveData<AttendeeListWrapper>()
    fun loadEvents(context: Context, calendarIds: List<String>) {
        // An empty selection is answered at once with an empty CACHE-status state and no query;
        // postValue may be called from any thread.
        if (calendarIds.isEmpty()) {
            eventsResultLiveData.postValue(EventListState(emptyList(), EventsResultStatus.CACHE))
            return
        }
        val permissions = calendarRepository.api.permissions
        // This stays empty when permissions is null, READ_CALENDAR is not granted or the cursor is
        // null, so first(emptyList()) below then yields an empty list.
        val events: Observable<List<Any>> =
            if (permissions != null && permissions.hasPermission("android.permission.READ_CALENDAR")) {
                val projection = arrayOf(
                    "event_id", "calendar_id", "allDay", "dtstart", "dtend", "eventLocation", "title",
                    "description", "duration", "end", "begin"
                )
                // The Instances URI takes the range's begin and end millis as two appended path
                // segments, begin first, so the two appendId calls must keep this order.
                val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
                // One "calendar_id = ?" clause per requested calendar, joined with OR
                var size = calendarIds.size
                // The number of "?" must equal the size of calendarIds, which is passed as the
                // selection arguments; for ids ["3", "8"] the loop runs once and gives
                // "((calendar_id = ?) OR (calendar_id = ?))".
                var selection = "((calendar_id = ?)"
                while (size > 1) {
                    selection += " OR (calendar_id = ?)"
                    size--
                }
                selection += ")"
                val zone = Clock.systemDefaultZone().zone
                // Both ends of the range come from the system default zone, so they follow the
                // device's local day boundaries.
                val today = LocalDate.now(zone)
                // The range runs from midnight to 23:59:59 of that day, both in epoch millis.
                val todayRange = Pair(
                    today.atStartOfDay(zone).toInstant().toEpochMilli(),
                    today.atTime(23, 59, 59).atZone(zone).toInstant().toEpochMilli(),
                )
                ContentUris.appendId(builder, todayRange.first)
                ContentUris.appendId(builder, todayRange.second)
                // The query runs on the thread that called loadEvents, when loadEvents is called;
                // subscribeOn below only moves the subscription to the created Observable.
                val cursor = calendarRepository.application.contentResolver.query(
                    builder.build(), projection, selection, calendarIds.toTypedArray(),
                    "startDay ASC, startMinute ASC"
                )
                if (cursor == null) {
                    Observable.empty()
                } else {
                    // The unchecked cast is what lets both branches share the
                    // Observable<List<Any>> type.
                    Observable.create(TaggedCallback(0, cursor, calendarRepository, todayRange)) as Observable<List<Any>>
                }
            } else {
                Observable.empty()
            }
        // first(emptyList()) keeps only the first emitted list, or emits an empty list when the
        // source completes without one.
        val single = events.subscribeOn(Schedulers.io()).first(emptyList())
        // Errors reach CalendarResultHandler kind 7 through doOnError; Functions.ON_ERROR_MISSING
        // then passes the error on to RxJava's global error handler.
        val disposable = single.doOnError(DelegatingListener(CalendarResultHandler(this, 7), 8))
            .subscribe(
                DelegatingListener(CalendarResultHandler(this, 1), 9),
                Functions.ON_ERROR_MISSING
            )
        disposables.add(disposable)
    }

    /**
     * Loads the device's visible calendars for the selection sheet: the list arrives through
     * result kind 6 and a failure through kind 5.
     */
    fun loadCalendars(context: Context) {
        val disposable = calendarRepository.queryCalendars().subscribeOn(Schedulers.io())
            .subscribe(
                DelegatingListener(CalendarResultHandler(this, 6), 9),
                DelegatingListener(CalendarResultHandler(this, 5), 9)
            )
        disposables.add(disposable)
    }

    /**
     * Saves the selected calendar ids in the calendar cache (task kind 1) and then publishes them
     * as the selected calendars (task kind 7), so the summary card reloads its events.
     */
    fun updateSelectCalendarIds(calendarIds: ArrayList<String>) {
        // No observeOn is applied, so the kind 7 completion task also runs on an io thread after
        // the save finishes.
        val disposable = Completable.fromAction(TaskDispatcher(1, calendarIds, calendarRepository))
            .subscribeOn(Schedulers.io())
            .subscribe(TaskDispatcher(7, this, calendarIds), Functions.ON_ERROR_MISSING)
        disposables.add(disposable)
    }

    /**
     * All subscriptions started by the load and update methods live in this set, so clearing it
     * here covers each of them.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
