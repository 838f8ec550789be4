package app.calendar6

import java.time.DayOfWeek

/**
 * An item in the calendar layout representing the day of the week.
 */
class DayOfWeekItem(val dayOfWeek: DayOfWeek) : CalendarItem()
