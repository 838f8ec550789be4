package app.calendar6

/**
 * Items are untyped and nullable, so consumers must check each element's type.
 */
data class MonthData(val month: YearMonthHolder, val items: List<Any?>) {
    /** [month] under the name the month grid reads. */
    val yearMonth: YearMonthHolder get() = month
}
