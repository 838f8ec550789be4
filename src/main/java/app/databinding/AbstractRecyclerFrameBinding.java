/*
 * Holds a content view, a FrameLayout container and a RecyclerView for RecyclerFrameBinding, which
 * looks the views up and passes them in; this constructor only stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerFrameBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final View contentView;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;

    public AbstractRecyclerFrameBinding(DataBindingComponent bindingComponent, View root, View contentView2, FrameLayout frameContainer2, RecyclerView recyclerView2) {
        super(root, 0, bindingComponent);
        this.contentView = contentView2;
        this.frameContainer = frameContainer2;
        this.recyclerView = recyclerView2;
    }
}
