/*
 * Holds the list filter's RecyclerView and the nested action-buttons binding in final fields, each
 * set once by the constructor.
 */
package com.salesforce.easdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for layout tcrm_fragment_oa_report_filter_list: the views its screen reads.
 */
public abstract class TcrmFragmentOaReportFilterListBinding extends androidx.databinding.v_2 {
    public final RecyclerView itemList;
    /**
     * The same action-buttons binding type that the date, dimension and edit-text filter layouts
     * hold, giving this screen its back and apply buttons and title.
     */
    public final TcrmFragmentOaReportFilterActionButtonsBinding tcrmFragmentOaReportFilterActionButtons;

    public TcrmFragmentOaReportFilterListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView itemList, TcrmFragmentOaReportFilterActionButtonsBinding tcrmFragmentOaReportFilterActionButtons) {
        super(view, 1, dataBindingComponent);
        this.itemList = itemList;
        this.tcrmFragmentOaReportFilterActionButtons = tcrmFragmentOaReportFilterActionButtons;
    }
}
