/*
 * Abstract binding that keeps a header TextView, a LinearLayoutCompat container, a ProgressBar and
 * a RecyclerView as public final fields. Unlike ListPanelBinding, it has no footer view. The
 * constructor passes root, 0 and the binding component to v_2 and stores the four views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBindingBase extends v_2 {

    public final TextView headerText;
    public final LinearLayoutCompat container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressRecyclerBindingBase(DataBindingComponent bindingComponent, View root, TextView headerText, 
                                       LinearLayoutCompat container, ProgressBar progressBar, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.headerText = headerText;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
