package com.salesforce.easdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for layout tcrm_panel_interapp: the views its screen reads.
 */
public abstract class TcrmPanelInterappBinding extends androidx.databinding.v_2 {
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public TcrmPanelInterappBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tabs, ViewPager2 pager) {
        super(view, 0, dataBindingComponent);
        this.tabs = tabs;
        this.pager = pager;
    }
}
