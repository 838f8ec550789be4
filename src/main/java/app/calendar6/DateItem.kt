package app.calendar6

import java.time.LocalDate

/**
 * An item in the calendar layout representing the date.
 */
class DateItem(
        val date: LocalDate,
        val isSelected: Boolean
) : CalendarItem()
