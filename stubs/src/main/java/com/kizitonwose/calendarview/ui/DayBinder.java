// Stands in for com.kizitonwose.calendarview.ui.DayBinder of the CalendarView library (v1), which
// no registry serves: makes the container of a day view and binds a day to it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
