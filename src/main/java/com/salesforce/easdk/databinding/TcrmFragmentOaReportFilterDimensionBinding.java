/*
 * Holds the dimension filter's ViewFlipper and the nested action-buttons binding in final fields,
 * each set once by the constructor.
 */
package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

/**
 * Binding base for layout tcrm_fragment_oa_report_filter_dimension: the views its screen reads.
 */
public abstract class TcrmFragmentOaReportFilterDimensionBinding extends androidx.databinding.v_2 {
    public final ViewFlipper flipper;
    /**
     * The same action-buttons binding type that the date, edit-text and list filter layouts hold,
     * giving this screen its back and apply buttons and title.
     */
    public final TcrmFragmentOaReportFilterActionButtonsBinding tcrmFragmentOaReportFilterActionButtons;

    public TcrmFragmentOaReportFilterDimensionBinding(DataBindingComponent dataBindingComponent, View view, ViewFlipper flipper, TcrmFragmentOaReportFilterActionButtonsBinding tcrmFragmentOaReportFilterActionButtons) {
        super(view, 1, dataBindingComponent);
        this.flipper = flipper;
        this.tcrmFragmentOaReportFilterActionButtons = tcrmFragmentOaReportFilterActionButtons;
    }
}
