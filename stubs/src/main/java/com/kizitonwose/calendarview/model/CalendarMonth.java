// Stands in for com.kizitonwose.calendarview.model.CalendarMonth of the CalendarView library (v1),
// which no registry serves: one page of the calendar, the weeks (rows of days) of a month, or of
// a part of it when a month is shown in several pages of fewer rows.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;
    private final int indexInSameMonth;
    private final int numberOfSameMonth;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays, int indexInSameMonth, int numberOfSameMonth) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
        this.indexInSameMonth = indexInSameMonth;
        this.numberOfSameMonth = numberOfSameMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    public int getIndexInSameMonth() {
        return indexInSameMonth;
    }

    public int getNumberOfSameMonth() {
        return numberOfSameMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }
}
