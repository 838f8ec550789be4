/*
 * Holds the edit text, the spinner and the nested action-buttons binding of its layout in final
 * fields, each set once by the constructor.
 */
package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

/**
 * Binding base for layout tcrm_fragment_oa_report_filter_edit_text: the views its screen reads.
 */
public abstract class TcrmFragmentOaReportFilterEditTextBinding extends androidx.databinding.v_2 {
    public final EditText editText;
    public final Spinner spinner;
    /**
     * The same action-buttons binding type that the date, dimension and list filter layouts hold,
     * giving this screen its back and apply buttons and title next to the text entry.
     */
    public final TcrmFragmentOaReportFilterActionButtonsBinding tcrmFragmentOaReportFilterActionButtons;

    public TcrmFragmentOaReportFilterEditTextBinding(DataBindingComponent dataBindingComponent, View view, EditText editText, Spinner spinner, TcrmFragmentOaReportFilterActionButtonsBinding tcrmFragmentOaReportFilterActionButtons) {
        super(view, 1, dataBindingComponent);
        this.editText = editText;
        this.spinner = spinner;
        this.tcrmFragmentOaReportFilterActionButtons = tcrmFragmentOaReportFilterActionButtons;
    }
}
