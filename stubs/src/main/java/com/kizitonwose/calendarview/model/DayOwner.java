// Stands in for com.kizitonwose.calendarview.model.DayOwner of the CalendarView library (v1),
// which no registry serves: which month a day cell shown in a month belongs to.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
