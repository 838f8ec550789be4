package app.calendar6

/**
 * Items are untyped and nullable, so consumers must check each element's type.
 */
data class MonthData(val month: YearMonthHolder, val items: List<Any?>)
