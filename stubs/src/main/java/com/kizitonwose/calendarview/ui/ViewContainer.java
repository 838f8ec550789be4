// Stands in for com.kizitonwose.calendarview.ui.ViewContainer of the CalendarView library (v1),
// which no registry serves: the app's holder of a day or month header view.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
