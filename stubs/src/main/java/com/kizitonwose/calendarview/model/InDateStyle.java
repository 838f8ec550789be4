// Stands in for com.kizitonwose.calendarview.model.InDateStyle of the CalendarView library (v1),
// which no registry serves: which months show the previous month's days in their first week.
package com.kizitonwose.calendarview.model;

public enum InDateStyle {
    ALL_MONTHS,
    FIRST_MONTH,
    NONE
}
