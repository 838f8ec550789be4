package com.salesforce.easdk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding base for layout tcrm_fragment_collection_editor: the views its screen reads.
 */
public abstract class TcrmFragmentCollectionEditorBinding extends androidx.databinding.v_2 {
    public final ConstraintLayout collectionColorPicker;
    public final EditText editTextDescription;
    public final EditText editTextName;
    public final FloatingActionButton fab;
    public final Flow flow;

    public TcrmFragmentCollectionEditorBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout collectionColorPicker, EditText editTextDescription, EditText editTextName, FloatingActionButton fab, Flow flow) {
        super(view, 0, dataBindingComponent);
        this.collectionColorPicker = collectionColorPicker;
        this.editTextDescription = editTextDescription;
        this.editTextName = editTextName;
        this.fab = fab;
        this.flow = flow;
    }
}
