// Stands in for com.kizitonwose.calendarview.model.CalendarDay of the CalendarView library (v1),
// which no registry serves: a date shown in a month, and the month it belongs to.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay day = (CalendarDay) other;
        return date.equals(day.date) && owner == day.owner;
    }

    @Override
    public int hashCode() {
        return 31 * (date.hashCode() + owner.hashCode());
    }

    @Override
    public String toString() {
        return "CalendarDay { date =  " + date + ", owner = " + owner + "}";
    }
}
