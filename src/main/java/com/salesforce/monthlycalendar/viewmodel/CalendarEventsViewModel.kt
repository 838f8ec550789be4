/*
 * Loads one month's calendar events and publishes them, grouped by day, to observers of a LiveData
 * map. loadEvents picks the source: a network fetch when an adjacent month is requested and the
 * device is online, and the repository's cache otherwise. It takes the first emitted list on an IO
 * thread and groups it with the shared short date formatter. Each load's subscription goes into
 * one composite, which onCleared empties.
 */
package com.salesforce.monthlycalendar.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.nitro.data.model.CalendarEvent
import app.actions2.CalendarEventParameters
import app.actions2.CalendarEventRepository
import com.salesforce.pluginsdkhelper.PluginViewModel
import com.salesforce.util.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import app.plugin.base.PluginBase

class CalendarEventsViewModel(application: Application, plugin: PluginBase) :
    PluginViewModel(application, plugin) {

        val eventsLiveData = MutableLiveData<Map<String, List<CalendarEvent>>>()

    val disposables = CompositeDisposable() // Cleared in onCleared()

    var dateFormatter: DateTimeFormatter

    init {

        val dateStyle = FormatStyle.SHORT
        dateFormatter = DateTimeFormatter.ofLocalizedDate(dateStyle)
    }

    fun loadEvents(month: CalendarEventParameters, isAdjacentMonth: Boolean, data: CalendarEventRepository, showOnlyNetworkData: Boolean) {
        // True only when isAdjacentMonth is set and a network is reported; if isAdjacentMonth is
        // false, the network check is skipped and cached events are read.
        val isNetworkAvailable = isAdjacentMonth && NetworkUtils.isNetworkAvailable(
            getApplication<Application>()
        )

        val observable: Observable<List<CalendarEvent>> = if (isNetworkAvailable) {
            if (showOnlyNetworkData) {
                data.fetchFromNetwork(month)
            } else {
                // Deletes cached events, then cached calendars, then fetches; each step waits for
                // the one before, so a failed deletion skips the fetch and falls to onErrorReturn.
                Completable.fromAction { data.deleteCachedEvents() }
                    .andThen(Completable.fromAction { data.deleteCachedCalendars() })
                    .andThen(data.fetchFromNetwork(month))
            }
        } else {
            data.getCachedEvents()
        }

        // firstOrError keeps only the first list, and an empty stream becomes an error.
        val disposable = observable
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .map { events -> data.groupByDay(events, dateFormatter) }
            .onErrorReturn { eventsLiveData.value ?: emptyMap() }
            .subscribe { eventsByDay -> eventsLiveData.postValue(eventsByDay) }

        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposes pending loads so none posts after the ViewModel is gone.
        disposables.clear()
    }
}
