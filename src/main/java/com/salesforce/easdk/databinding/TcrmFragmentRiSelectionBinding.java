package com.salesforce.easdk.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for layout tcrm_fragment_ri_selection: the views its screen reads.
 */
public abstract class TcrmFragmentRiSelectionBinding extends androidx.databinding.v_2 {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public TcrmFragmentRiSelectionBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar, RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
