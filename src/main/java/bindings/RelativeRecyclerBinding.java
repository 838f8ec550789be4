package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout whose RelativeLayout root holds a ConstraintLayout and a RecyclerView;
 * getRoot returns the root.
 */
public final class RelativeRecyclerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public RelativeRecyclerBinding(RelativeLayout rootView, ConstraintLayout layout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
