package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for layout tcrm_fragment_select_action: the views its screen reads.
 */
public abstract class TcrmFragmentSelectActionBinding extends androidx.databinding.v_2 {
    public final RecyclerView list;
    public final TextView title;

    public TcrmFragmentSelectActionBinding(DataBindingComponent dataBindingComponent, View view, TextView title, RecyclerView list) {
        super(view, 0, dataBindingComponent);
        this.title = title;
        this.list = list;
    }
}
