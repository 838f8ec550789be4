/*
 * Owns the filter bottom sheet built on the binding's flipper view: its BottomSheetBehavior, its
 * listener list and its page switching. The constructor hides the sheet and attaches a
 * GlobalFilterSheetCallback. That callback sends collapse events to the listeners added through
 * addListener. Page controllers expand the sheet and choose a page with showPage.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.content.Context;
import android.widget.ViewAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;

import app.databinding.DashboardFlipperBindingBase;

import java.util.ArrayList;

public final class GlobalFilterSheetController2 {
    public final DashboardFlipperBindingBase binding;
    public final DashboardPresenter host;
    public final ArrayList listeners;
    public final BottomSheetBehavior behavior;

    public GlobalFilterSheetController2(DashboardPresenter host, DashboardFlipperBindingBase binding) {
        this.binding = binding;
        this.host = host;
        this.behavior = BottomSheetBehavior.from(binding.flipper);
        this.listeners = new ArrayList();
        this.collapse();
        this.behavior.addBottomSheetCallback(new GlobalFilterSheetCallback(this));
    }

    public void addListener(BottomSheetView$BottomSheetStateListener l) {
        ArrayList listeners = this.listeners;
        // Duplicates are ignored, so a listener is called once per collapse even if it registers
        // again.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }

    }

    public void collapse() {
        // State 5 is BottomSheetBehavior's hidden state, which the callback treats as a collapse.
        this.behavior.setState(5);
    }

    public void showPage(int index, int enter, int exit) {
        DashboardFlipperBindingBase binding = this.binding;
        Context context = binding.flipper.getContext();
        ViewAnimator flipper = binding.flipper;
        // The animations are set before setDisplayedChild so that this page switch uses them.
        flipper.setInAnimation(context, enter);
        flipper.setOutAnimation(context, exit);
        flipper.setDisplayedChild(index);
    }
}
