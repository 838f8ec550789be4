/*
 * Reacts to the org switcher bottom sheet. On state changes it sets an accessibility announcement
 * or closes the dialog. While the sheet slides, it darkens the dialog window in steps. Every
 * callback does nothing once the fragment is no longer added.
 */
package com.salesforce.chatter.orgswitcher;

import android.view.View;
import android.view.Window;

import app.log.AppLogger;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetDimCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final OrgSwitcherTabBarFragment fragment;
    public final String expandedAnnouncement;
    public final String collapsedAnnouncement;

    /**
     * Offset at which the dim was last applied. The expanded and collapsed states reset it to 1
     * and 0.
     */
    public float lastSlideOffset;

    public BottomSheetDimCallback(OrgSwitcherTabBarFragment fragment, String expanded,
                                  String collapsed) {
        this.fragment = fragment;
        this.expandedAnnouncement = expanded;
        this.collapsedAnnouncement = collapsed;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (!fragment.isAdded()) {
            return;
        }

        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                fragment.setA11yAnnouncement(expandedAnnouncement);
                lastSlideOffset = 1;
                break;

            case BottomSheetBehavior.STATE_COLLAPSED:
                fragment.setA11yAnnouncement(collapsedAnnouncement);
                lastSlideOffset = 0;
                break;

            // Other states, such as dragging or settling, fall through with no effect.
            case BottomSheetBehavior.STATE_HIDDEN: // close the dialog
                fragment.dismiss();
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        if (!fragment.isAdded()) {
            return;
        }

        // Offsets at or below 0, collapsed or lower, never change the dim.
        if (slideOffset > 0) {
            final Window window = fragment.getDialog().getWindow();

            if (window != null) {
                // The dim is only updated when the offset has moved at least 0.16 from the last
                // applied one. Example: from 0, an offset of 0.1 is skipped and 0.2 is applied.
                if (Math.abs((double) slideOffset - lastSlideOffset) >= 0.16) {
                    AppLogger.logDebug("onSlide offset " + lastSlideOffset);
                    // The dim grows linearly from 0.35 toward 0.75 at full expansion. Example: an
                    // offset of 0.2 gives 0.43, and 0.5 gives 0.55.
                    float newDim = (float) (slideOffset * 0.4 + 0.35f);

                    window.setDimAmount(newDim);
                    lastSlideOffset = slideOffset;
                }
            }
        }
    }
}
