/*
 * Abstract binding holding a Toolbar and a RecyclerView in final fields, filled by subclasses such
 * as ToolbarCoordinatorBinding and passed to the base with 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends androidx.databinding.v_2 {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(view, 0, dataBindingComponent);
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }
}
