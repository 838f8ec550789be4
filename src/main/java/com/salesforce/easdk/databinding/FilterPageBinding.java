/*
 * Holds the divider and label text view of its layout in final fields, each set once by the
 * constructor from the views it is handed.
 */
package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding base for layout filter_page: the views its screen reads.
 */
public abstract class FilterPageBinding extends androidx.databinding.v_2 {
    public final View divider;
    public final TextView labelText;

    public FilterPageBinding(DataBindingComponent dataBindingComponent, View view, View divider, TextView labelText) {
        super(view, 0, dataBindingComponent);
        this.divider = divider;
        this.labelText = labelText;
    }
}
