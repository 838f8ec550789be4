/*
 * Drives the date page of the global filter bottom sheet. The constructor expands the sheet, flips
 * it to page 3 and puts the filter's label in the header. It also wires the icon and title to
 * FilterClickListener instances built with 0 and 1. Because it registers itself as a sheet
 * listener, collapsing the sheet calls dismiss. dismiss cancels the presenter, removes any
 * DateSelectorFragment found in the global_filter_binding_4 container, and unregisters this object
 * from the sheet.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.widget.ImageView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import app.databinding.ImageTextBinding2;
import dateselector.DateSelectorFragmentArgs;

import com.salesforce.chatter.R;
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment;

public final class DateGlobalFilterSheet implements BottomSheetView$BottomSheetStateListener {
    public final DateFilterPresenter controller;
    public DateSelectorFragmentArgs dateSelector;
    public final FragmentManager fragmentManager;
    public final GlobalFilterSheetController2 sheet;

    public DateGlobalFilterSheet(DateFilterPresenter controller, GlobalFilterSheetController2 sheet, boolean isFirstSheet, FragmentManager fragmentManager) {
        this.sheet = sheet;
        // State 3 is BottomSheetBehavior's expanded state, so the sheet opens fully whenever this
        // page is built.
        sheet.behavior.setState(3);
        this.fragmentManager = fragmentManager;
        ImageTextBinding2 binding = sheet.binding.dateDimension.headerBinding;
        binding.title.setTag("DONE");
        ImageView icon = binding.icon;
        int visibility;
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only when this is the first
        // sheet.
        if (isFirstSheet) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        icon.setVisibility(visibility);
        // The first sheet uses the filter_page animations; any other sheet uses the fixed numeric
        // animation ids instead.
        sheet.showPage(3, isFirstSheet ? R.anim.filter_page_in_right : 17432576, isFirstSheet ? R.anim.filter_page_out_left : 17432577);
        sheet.addListener(this);
        this.controller = controller;
        String label = controller.filterItem.getLabel();
        binding.subtitle.setText(label);
        icon.setOnClickListener(new FilterClickListener(this, 0));
        FilterClickListener titleListener = new FilterClickListener(this, 1);
        binding.title.setOnClickListener(titleListener);
    }

    public void dismiss() {
        this.controller.cancel();
        FragmentManager fragmentManager = this.fragmentManager;
        DateSelectorFragment fragment = (DateSelectorFragment)fragmentManager.findFragmentById(R.id.global_filter_binding_4);
        if (fragment != null) {
            // getClass throws NullPointerException on a null manager, so a missing manager fails
            // here before a_2 is built.
            fragmentManager.getClass();
            a_2 tx = new a_2(fragmentManager);
            tx.i(fragment);
            tx.e();
        }

        // Removing itself from the sheet stops later collapses from calling dismiss again on this
        // stale page.
        this.sheet.listeners.remove(this);
    }

    @Override
    public void onBottomSheetCollapsed() {
        this.dismiss();
    }
}
