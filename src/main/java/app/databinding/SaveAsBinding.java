/*
 * Holds the views of a save-as screen: name and path containers, name and description inputs, a
 * content frame, a progress indicator, a list and a toolbar. It also holds the LensSaveAsVM bound
 * to them. Unlike the other bindings here it passes 1 rather than 0 to the superclass, and it
 * leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVM;

public abstract class SaveAsBinding extends androidx.databinding.v_2 {
    /**
     * Unlike the view fields it is not final, so it can be replaced after construction; it starts
     * as null.
     */
    public LensSaveAsVM viewModel;
    public final LinearLayoutCompat nameContainer;
    public final LinearLayoutCompat pathContainer;
    public final EditText nameInput;
    public final EditText descriptionInput;
    public final FrameLayout contentFrame;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public SaveAsBinding(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, EditText editText, EditText editText2, FrameLayout frameLayout, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, Toolbar toolbar) {
        super(view, 1, dataBindingComponent);
        this.nameContainer = linearLayoutCompat;
        this.pathContainer = linearLayoutCompat2;
        this.nameInput = editText;
        this.descriptionInput = editText2;
        this.contentFrame = frameLayout;
        this.progressIndicator = linearProgressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LensSaveAsVM lensSaveAsVM);
}
