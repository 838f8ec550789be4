/*
 * Loads one month of calendar events and lays out each day's timed events in side-by-side lanes.
 * It then hands both the raw and the laid-out state to CalendarMonthUpdate on the main dispatcher.
 * Timed events are clipped to their day and sorted, then placed lane by lane, with colSpan widened
 * or narrowed against neighbours. All-day events cover the whole day.
 */
package app.home3

import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.encoders.EventOverlap
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import java.time.LocalTime
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CalendarMonthLoad(private val month: YearMonth,
                                 private val viewModel: CalendarViewModel) {
    suspend operator fun invoke() {
        val start = month.atDay(1)
        val endExclusive = month.plusMonths(1).atDay(1)

        val result: LoadState = viewModel.loadEvents(start, endExclusive,false)
        val loaded = result.toEmptyResult()

        // The laid-out state fills CalendarMonthUpdate's result parameter and the raw load fills
        // its loaded parameter, so the month cache stores the laid-out form.
        withContext(Dispatchers.Main) {
            CalendarMonthUpdate(
                viewModel,
                month,
                loaded,
                result
            ).invoke()
        }
    }

    private fun LoadState.toEmptyResult(): LoadState = when (this) {
        is LoadedResult -> LoadedResult(
            data = data.mapValues { (date, entry) ->
                // Clip timed events to this day's bounds
                val adjusted = entry.second.map { e ->
                            val startT = if (date == e.startDateTime.toLocalDate()) e.startDateTime.toLocalTime() else LocalTime.MIN
                            // An event from 22:00 on one day to 02:00 the next shows as 22:00 to
                            // LocalTime.MAX on the first day and LocalTime.MIN to 02:00 on the
                            // second.
                            val endT = if (date == e.endDateTime.toLocalDate()) e.endDateTime.toLocalTime() else LocalTime.MAX
                            CalendarViewEvent(e, startT, endT)
                        }.sortedWith(EventStartComparator())
                // Pack into lanes (column layout)
                val placed   = mutableListOf<CalendarViewEvent>()
                val lanes = mutableListOf<MutableList<CalendarViewEvent>>()
                var laneIndex = -1
                var available = 0
                // laneIndex becomes the first lane with no overlapping event, and available
                // becomes the count of consecutive free lanes from there. For lanes [A],[B],[C]
                // where only B overlaps the event, laneIndex is 0 and available is 1.
                for (event in adjusted) {
                    // find the first free lane and count the free lanes that follow it
                    for (i in lanes.indices) {
                        val overlaps = lanes[i].any { placed -> EventOverlap.overlaps(placed, event) }
                        if (!overlaps) {
                            if (laneIndex < 0) laneIndex = i
                            available++
                        } else if (laneIndex >= 0) {
                            break
                        }
                    }

                    // place event
                    if (laneIndex < 0) {
                        // No lane is free, so the event opens a new rightmost lane. An earlier
                        // event whose span ends just left of that lane widens into it if the two
                        // do not overlap.
                        lanes.add(mutableListOf(event))
                        for (col in 0 until lanes.size - 1) {
                            for (neighbor in lanes[col]) {
                                if (neighbor.colSpan + col == lanes.size - 1) {
                                    if (!EventOverlap.overlaps(neighbor, event)) {
                                        neighbor.colSpan++ // expand if it touches empty column
                                    }
                                }
                            }
                        }
                    } else {
                        // Every lane is free, so the event overlaps nothing in the current lanes;
                        // those lanes go to flattenDays with placed before the event starts a
                        // lane.
                        if (available == lanes.size) {
                            CalendarViewModel.flattenDays(lanes, placed)
                            lanes.add(mutableListOf(event))
                        } else {
                            // The event first spans the free run from laneIndex, then loses one
                            // column per overlapping event whose span reaches the last lane.
                            event.colSpan = available
                            lanes[laneIndex].add(event)
                            for (col in 0 until lanes.size - 1) {
                                for (neighbor in lanes[col]) {
                                    if (neighbor.colSpan - 1 + neighbor.colIndex + col == lanes.size - 1) {
                                        if (EventOverlap.overlaps(neighbor, event)) {
                                            event.colSpan-- // shrink if it conflicts with expanding neighbor
                                        }
                                    }
                                }
                            }
                        }
                    }
                    laneIndex = -1
                    available = 0
                }

                // Lanes still open after the last event are passed to flattenDays before placed is
                // used.
                CalendarViewModel.flattenDays(lanes, placed)
                // All-day events span the whole day; regular events carry their lane layout
                CalendarViewEvents(
                    allDayEvents = entry.first.map { e -> CalendarViewEvent(e, LocalTime.MIN, LocalTime.MAX) },
                    regularEvents = placed
                )
            },
            source
        )
        // Non-loaded states pass through unchanged in kind, with EmptyResult keeping its source
        // and ErrorResult its error.
        LoadState.Empty -> LoadState.Empty
        is EmptyResult -> EmptyResult(source)
        is ErrorResult -> ErrorResult(error)
    }
}
