/*
 * Turns a raw callback result into a wrapped list and posts it to one of the view model's LiveData
 * fields. As a function of (Any?), an instance serves as a one-argument callback. Its fixed type
 * code picks a branch that either casts the argument, rebuilds each item from its fields and tags
 * the list CACHE, or, on failure codes, posts an empty list tagged FAILURE. Because it posts
 * through postValue, the callback may run on any thread.
 */
package calendar.state

import app.calendar.local.LocalAttendeeData
import app.calendar.local.LocalCalendarData
import app.calendar.local.LocalEventData
import com.salesforce.localCalendar.viewmodel.LocalCalendarViewModel

// [type] selects which result arrives and which LiveData of the view model receives it.
class CalendarResultHandler(private val viewModel: LocalCalendarViewModel, private val type: Int) : (Any?) -> Unit {
    /**
     * Each cast checks only that the argument is a List, not its elements, so a wrong element type
     * fails inside map.
     */
    override operator fun invoke(any: Any?) {
        when (type) {
            // A null result is ignored here, so observers keep their previous value.
            6 -> { // calendar list loaded
                any as List<LocalCalendarData>?
                if (any != null) {
                    viewModel.eventsLiveData.postValue(
                        CalendarListWrapper(any.map { calendar: LocalCalendarData -> LocalCalendarData(calendar.id, calendar.calendarName) }, EventsResultStatus.CACHE)
                    )
                }
            }
            5 -> { // calendar list failed
                any as Throwable?
                viewModel.plugin.api.logger?.e("Getting local calendar list failed", any!!)
                viewModel.eventsLiveData.postValue(CalendarListWrapper(emptyList(), EventsResultStatus.FAILURE))
            }
            1 -> { // event list loaded
                any as List<LocalEventData>?
                if (any != null) {
                    viewModel.eventsResultLiveData.postValue(
                        EventListWrapper(any.map {
                            LocalEventData (
                                it.id,
                                it.title,
                                it.description,
                                it.startTime,
                                it.endTime,
                                it.location,
                                it.allDayEvent
                            )
                        }, EventsResultStatus.CACHE)
                    )
                }
            }
            4 -> { // attendee list loaded
                any as List<LocalAttendeeData>?
                if (any != null) {
                    viewModel.errorLiveData.postValue(
                        AttendeeListWrapper(any.map {
                            LocalAttendeeData (
                                it.eventId,
                                it.name,
                                it.email,
                                it.relationship,
                                it.type
                            )
                        }, EventsResultStatus.CACHE)
                    )
                }

            }
            0 -> { // attendee list failed
                any as Throwable?
                viewModel.plugin.api.logger?.e("Getting attendee list failed", any!!)
                viewModel.errorLiveData.postValue(
                    AttendeeListWrapper(emptyList(), EventsResultStatus.FAILURE)
                )
            }
            2 -> { // selected calendars loaded
                // Unlike the other cases, this cast is non-null, so a null result throws instead
                // of being skipped.
                any as List<String>
                viewModel.loadingLiveData.postValue(SelectedCalendarsWrapper(any))
            }
            // This failure is not logged, and the empty list is posted without a status.
            3 -> { // selected calendars failed
                any as Throwable?
                viewModel.loadingLiveData.postValue(SelectedCalendarsWrapper(emptyList()))
            }
            else -> { // event list failed

                // Any code outside 0 through 6, such as 7 or -1, lands here and is handled as a
                // failure carrying a Throwable.
                any as Throwable?
                viewModel.plugin.api.logger?.e("Getting local calendar list failed", any!!)
                viewModel.eventsResultLiveData.postValue(EventListWrapper(emptyList(), EventsResultStatus.FAILURE))
            }
        }
    }
}
