/*
 * Reacts to the two LiveData streams that CalendarBottomSheet observes and writes into the sheet's
 * shared state. With type 0, it shows an empty state for a failed or empty calendar list.
 * Otherwise, it logs each calendar's selection status, rebuilds the sheet's items and hands them
 * to the adapter. With type 1, it copies the saved calendar ids into selectedIds once and then
 * stops observing.
 */
package app.calendar.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.calendar4.CalendarInteractionLogger
import calendar.state.CalendarListWrapper as CalendarListState
import calendar.state.EventsResultStatus
import calendar.state.SelectedCalendarsWrapper as SelectedCalendarsState

internal class CalendarObserver(val owner: CalendarBottomSheet, val type: Int) : Observer<Any> {

    override fun onChanged(data: Any) {
        // Type 0 handles the calendar list, any other type the selected calendar ids
        when (this.type) {
            0 -> {
                val calendarList = data as CalendarListState

                if (calendarList.state == EventsResultStatus.FAILURE || calendarList.data.isEmpty()) {
                    (owner.binding!!.e as RecyclerView).visibility = View.GONE
                    (owner.binding!!.c as TextView).text = "No calendars"
                    (owner.binding!!.d as ConstraintLayout).visibility = View.VISIBLE
                } else {

                    val items = calendarList.data
                    val calendars = owner.viewModel?.eventsLiveData?.value?.data
                    val selectedIds = owner.viewModel?.loadingLiveData?.value?.calendarIds

                    // Keys prefix each calendar id, and values follow the saved ids: calendars a
                    // and b with saved ids [b] give {"CalendarId: a": "Unselected", "CalendarId:
                    // b": "Selected"}, while null or empty saved ids mark all Unselected.
                    val calendarMap = mutableMapOf<String, String>()
                    calendars?.forEach {
                        calendarMap["CalendarId: " + it.id] =
                            if (!selectedIds.isNullOrEmpty() && selectedIds.contains(it.id)) "Selected" else "Unselected"
                    }

                    // openedAt is the entry removed from the host's pendingEvents under
                    // "CalendarInteractions"; without a plugin host nothing is logged.
                    owner.plugin.pluginHost?.apply {
                        logEvent(
                            CalendarInteractionLogger.buildCardEvent(
                                locatorContext = "CalendarInteractions",
                                bindings = mapOf("actionsPerformed" to calendarMap),
                                openedAt = (pendingEvents.remove("CalendarInteractions") as Long?),
                                closedAt = System.currentTimeMillis()
                            )
                        )
                    }

                    owner.items.clear()
                    // Every item receives the sheet's selectedIds list object itself.
                    items.forEach { owner.items.add(CalendarSelectItem(it, owner.selectedIds, owner.plugin.pluginHost)) }
                    owner.adapter.f(owner.items)
                    (owner.binding!!.e as RecyclerView).visibility = View.VISIBLE
                    (owner.binding!!.d as ConstraintLayout).visibility = View.GONE
                }
            }
            else -> {
                val state = data as SelectedCalendarsState
                // Removing itself on the first value means the saved ids are appended only once,
                // since addAll keeps duplicates.
                owner.viewModel?.loadingLiveData?.removeObserver(owner.selectedIdsObserver)
                if (state.calendarIds.isNotEmpty()) {
                    owner.selectedIds.addAll(state.calendarIds)
                }
            }
        }
    }
}
