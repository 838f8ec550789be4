package app.monthlycalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the weekday_header row of the month calendar, whose root is its only view.
 */
public final class WeekdayHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WeekdayHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeekdayHeaderBinding bind(@NonNull View rootView) {
        return new WeekdayHeaderBinding((LinearLayout) rootView);
    }
}
