package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding base for layout tcrm_fragment_create_saved_view: the views its screen reads.
 */
public abstract class TcrmFragmentCreateSavedViewBinding extends androidx.databinding.v_2 {
    public final TextView label;

    public TcrmFragmentCreateSavedViewBinding(DataBindingComponent dataBindingComponent, View view, TextView label) {
        super(view, 0, dataBindingComponent);
        this.label = label;
    }
}
