/*
 * Holds the back and apply image buttons and the title text view of its layout in final fields,
 * each set once by the constructor.
 */
package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding base for layout tcrm_fragment_oa_report_filter_action_buttons: the views its screen reads.
 */
public abstract class TcrmFragmentOaReportFilterActionButtonsBinding extends androidx.databinding.v_2 {
    public final ImageView applyButton;
    public final ImageView backButton;
    public final TextView filterTitle;

    /**
     * The constructor takes backButton before applyButton, the reverse of the field order, so
     * callers must pass them in parameter order.
     */
    public TcrmFragmentOaReportFilterActionButtonsBinding(DataBindingComponent dataBindingComponent, View view, ImageView backButton, ImageView applyButton, TextView filterTitle) {
        super(view, 0, dataBindingComponent);
        this.backButton = backButton;
        this.applyButton = applyButton;
        this.filterTitle = filterTitle;
    }
}
