/*
 * Turns a button check in the grain toggle group into a JSRuntimeDateTimeGrain on the owning
 * DateRelativeFragment. It pushes the new range only when the grain actually changes.
 */
package app.ui.date;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateTimeGrain;

public final class GrainToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final DateRelativeFragment host;

    public GrainToggleListener(DateRelativeFragment dateRelativeFragment) {
        this.host = dateRelativeFragment;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        JSRuntimeDateTimeGrain grain;
        DateRelativeFragment host = this.host;
        // Only check events act; an uncheck leaves the fragment's grain untouched.
        if (isChecked) {
            host.getClass();
            if (checkedId == R.id.grainDay) {
                grain = JSRuntimeDateTimeGrain.DAY;
            } else if (checkedId == R.id.grainQuarter) {
                grain = JSRuntimeDateTimeGrain.QUARTER;
            } else if (checkedId == R.id.grainMonth) {
                grain = JSRuntimeDateTimeGrain.MONTH;
            } else if (checkedId == R.id.grainWeek) {
                grain = JSRuntimeDateTimeGrain.WEEK;
            } else {
                grain = JSRuntimeDateTimeGrain.YEAR;
            }
            // Re-checking the current grain does nothing. setGrain runs before pushRange, so the
            // new grain is already stored when the range is pushed.
            if (grain != host.getGrain()) {
                host.setGrain(grain);
                host.pushRange();
            }
        }
    }
}
