package app.calendar6

/**
 * An item of the month grid: a day-of-week heading or a date.
 */
sealed class CalendarItem
