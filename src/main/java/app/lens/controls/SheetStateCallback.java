/*
 * Tracks the bottom sheet's settled states to style the footer row and to reset the controller
 * when the sheet closes. Only the expanded, collapsed and hidden states update lastState, so while
 * the sheet is dragging or settling it keeps the last settled value.
 */
package app.lens.controls;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.callbacks.DispatchRunnable;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final GridSheetController presenter;
    public int lastState = BottomSheetBehavior.STATE_HIDDEN;

    public SheetStateCallback(GridSheetController presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        // Sets the drawable background once a sheet last settled as expanded starts sliding;
        // reaching expanded sets white again.
        if (lastState == BottomSheetBehavior.STATE_EXPANDED) {
            presenter.binding.footerRow.setBackgroundResource(R.drawable.sheet_state_callback_icon);
        }
    }

    @Override
    public void onStateChanged(View view, int state) {
        GridSheetController diffListener = presenter;
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            lastState = state;
            diffListener.binding.footerRow.setBackgroundColor(view.getResources().getColor(R.color.lds_white));
            return;
        }

        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            lastState = state;
            return;
        }

        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            // Acts only on the first hide after another state. State -1 matches neither tab, so
            // the next tab tap switches tabs instead of hiding the sheet.
            if (lastState != BottomSheetBehavior.STATE_HIDDEN) {
                lastState = state;
                diffListener.state = -1;
                diffListener.binding.e.post(new DispatchRunnable(this, 17));
            }
        }
    }
}
