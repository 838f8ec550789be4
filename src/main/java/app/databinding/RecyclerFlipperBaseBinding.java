/*
 * Holds a RecyclerView and a ViewFlipper supplied by a subclass, forwarding the root view and
 * binding component to v_2 and keeping no flags or mapping table of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFlipperBaseBinding extends v_2 {
    public final ViewFlipper flipper;
    public final RecyclerView recyclerView;

    public RecyclerFlipperBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ViewFlipper flipper) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.flipper = flipper;
    }
}
