package app.calendar6

/**
 * Items are untyped and nullable, so consumers must check each element's type.
 */
internal data class MonthData(val month: YearMonthHolder, val items: List<Any?>)
