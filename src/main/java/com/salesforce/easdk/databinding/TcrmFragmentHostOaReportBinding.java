package com.salesforce.easdk.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * Binding base for layout tcrm_fragment_host_oa_report: the views its screen reads.
 */
public abstract class TcrmFragmentHostOaReportBinding extends androidx.databinding.v_2 {
    public final Toolbar toolbar;

    public TcrmFragmentHostOaReportBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar) {
        super(view, 0, dataBindingComponent);
        this.toolbar = toolbar;
    }
}
