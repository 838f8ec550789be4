/*
 * Holds a RecyclerView and a LinearLayout container for a layout binding, both set once in the
 * constructor, with no dirty tracking of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding2 extends androidx.databinding.v_2 {
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public RecyclerPanelBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, LinearLayout container) {
        super(view, 0, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
