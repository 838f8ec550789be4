/*
 * Abstract binding that holds a panel's header text, container, progress bar, footer text and
 * RecyclerView as public final fields; ProgressListBinding fills them from its slots. The
 * constructor passes root, 0 and the binding component to v_2 and stores each view as given,
 * without null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends v_2 {

    public final TextView headerText;
    public final LinearLayoutCompat container;
    public final ProgressBar progressBar;
    public final TextView footerText;
    public final RecyclerView recyclerView;

    public ListPanelBinding(DataBindingComponent bindingComponent, View root, TextView headerText, LinearLayoutCompat container,
                                                    ProgressBar progressBar, TextView footerText, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.headerText = headerText;
        this.container = container;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
    }
}
