/*
 * Relays BottomSheetBehavior state changes to the dashboard. On state 5, the hidden state, it
 * hides the soft keyboard, tells the host the panel collapsed and calls onBottomSheetCollapsed on
 * every registered listener. On state 3, the expanded state, it only tells the host the panel
 * expanded.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.DashboardFlipperBindingBase;

import java.util.ArrayList;

public final class GlobalFilterSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final GlobalFilterSheetController2 sheet;

    public GlobalFilterSheetCallback(GlobalFilterSheetController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int state) {
        GlobalFilterSheetController2 sheet = this.sheet;
        if (state == 5) {
            DashboardFlipperBindingBase binding = sheet.binding;
            // getSystemService can return null, so the keyboard is hidden only when the service is
            // available.
            InputMethodManager imm = (InputMethodManager)binding.flipper.getContext().getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.flipper.getWindowToken(), 0);
            }

            sheet.host.onGlobalFilterPanelCollapsed();
            ArrayList listeners = sheet.listeners;
            int last = listeners.size() - 1;

            // Walking from the end lets each listener remove itself during its callback without
            // shifting the listeners still to be visited.
            for(int i = last; i >= 0; --i) {
                ((BottomSheetView$BottomSheetStateListener)listeners.get(i)).onBottomSheetCollapsed();
            }
        } else if (state == 3) {
            sheet.host.onGlobalFilterPanelExpanded();
        }

    }
}
