/*
 * When run, sets the footer of the fragment's bottom sheet to visible or gone, enables or disables
 * both alpha text fields together, and expands the sheet. The holder is fetched at run time, and
 * nothing changes while it has no sheet behavior.
 */
package app.lens.controls;

import android.view.View;

import app.databinding.AbstractAlphaRowBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.easdk.impl.ui.lens.LensFragment;

public final class SheetRevealTask implements Runnable {
    public final LensFragment fragment;
    public final boolean visible;
    public final boolean enabled;

    public SheetRevealTask(LensFragment fragment, boolean visible, boolean enabled) {
        this.fragment = fragment;
        this.visible = visible;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        SheetHolder controller = fragment.getBottomSheetController();
        if (controller.sheetBehavior != null) {
            AbstractAlphaRowBinding listener = controller.listener;
            listener.footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (enabled) {
                controller.listener.firstAlphaText.setEnabled(true);
                controller.listener.secondAlphaText.setEnabled(true);
            } else {
                controller.listener.firstAlphaText.setEnabled(false);
                controller.listener.secondAlphaText.setEnabled(false);
            }
            BottomSheetBehavior behavior = controller.sheetBehavior;
            int state = behavior.getState();
            // Only a collapsed or hidden sheet is expanded; an expanded, dragging or settling
            // sheet keeps its state.
            if (state == BottomSheetBehavior.STATE_COLLAPSED ||
                    state == BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
