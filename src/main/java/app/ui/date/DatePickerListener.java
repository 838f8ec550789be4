/*
 * Takes the date chosen in a DatePickerDialog and stores it on the owning DateAbsoluteFragment as
 * the range's start or end, depending on target. It then re-applies that fragment's filter.
 */
package app.ui.date;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    // 0 sets the start date, anything else sets the end date
    public final int target;
    public final DateAbsoluteFragment host;

    public DatePickerListener(DateAbsoluteFragment dateAbsoluteFragment, int target) {
        this.target = target;
        this.host = dateAbsoluteFragment;
    }

    @Override
    // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int target = this.target;
        DateAbsoluteFragment dateAbsoluteFragment = this.host;
        switch (target) {
            case 0:
                // The month goes through exactly as DatePicker reports it, which is zero-based
                // (January is 0).
                dateAbsoluteFragment.fromSelection = new JSRuntimeDateOnly(year, month, dayOfMonth);
                // The filter runs after every pick. Choosing only one end still applies a filter,
                // using whatever value the other selection field already holds.
                dateAbsoluteFragment.applyFilter();
                return;
            default:
                dateAbsoluteFragment.toSelection = new JSRuntimeDateOnly(year, month, dayOfMonth);
                dateAbsoluteFragment.applyFilter();
                return;
        }
    }
}
