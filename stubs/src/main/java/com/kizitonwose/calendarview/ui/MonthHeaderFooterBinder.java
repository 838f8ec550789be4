// Stands in for com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder of the CalendarView
// library (v1), which no registry serves: makes the container of a month's header view and binds
// the month to it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthHeaderFooterBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarMonth month);
}
