package com.salesforce.android.salescloudmobile.components.viewmodel

import androidx.compose.runtime.Stable
import app.compose.lambdas2.MutableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateMap as SelectionMap
import app.contacts.AppScope2
import app.contacts.ErrorResult
import app.contacts.LoadState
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

    fun loadMonth(month: YearMonth): LoadState {
        if (monthCache[month] == null) {
            // Setting the marker before launching stops repeated calls from starting duplicate
            // loads while one is in flight.
            monthCache[month] = LoadState.Empty
            if (api.userContext?.userId == null) {
                monthCache[month] = ErrorResult(null)
            } else {
                val cachePolicy = CachePolicy2.StaleWhileRevalidate
                CoroutineLauncher.launch(AppScope2.scope) {
                    // The range runs from the first day of the month to the first day of the next
                    // month, which is exclusive.
                    monthCache[month] = loadEvents(month.atDay(1), month.plusMonths(1).atDay(1), false)
                }
            }
        }
        // Until the coroutine finishes this returns the Empty marker; callers see the result
        // through monthCache.
        return monthCache[month] ?: LoadState.Empty
    }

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
