/*
 * Toggles a Material bottom sheet between expanded (state 3) and collapsed (state 4) when a view
 * is clicked. The mode fixed at construction picks one of two toggle rules, which differ in how
 * they handle a null behavior and in what they do with other states.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetBehavior behavior;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int mode) {
        this.mode = mode;
        this.behavior = behavior;
    }

    @Override
    public final void onClick(View view) {
        int i11 = 3;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Mode 0 does nothing when the behavior is null and expands from any state other than 3,
        // so a hidden sheet opens. Every other mode needs a non-null behavior, swaps only 3 and 4,
        // and sets any other state back to itself, so a hidden sheet stays hidden.
        switch (this.mode) {
            case 0:
                BottomSheetHelper.INSTANCE.getClass();
                if (bottomSheetBehavior != null && 3 == bottomSheetBehavior.getState()) {
                    i11 = 4;
                }
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(i11);
                    return;
                }
                return;
            default:
                int i12 = bottomSheetBehavior.getState();
                if (i12 != 3) {
                    if (i12 == 4) {
                        i11 = 3;
                    } else {
                        i11 = i12;
                    }
                } else {
                    i11 = 4;
                }
                bottomSheetBehavior.setState(i11);
                return;
        }
    }
}
