/*
 * Holds the views of a list screen: a RecyclerView, a SwipeRefreshLayout, a ProgressBar and an
 * empty-or-error state view, which RefreshListBinding passes in. The constructor stores each
 * reference as given and forwards root and the component with 0 as the middle argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class AbstractRefreshListBinding extends v_2 {
    public final EmptyOrErrorStateView emptyStateView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public AbstractRefreshListBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar2, RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2, EmptyOrErrorStateView emptyStateView2) {
        super(root, 0, bindingComponent);
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.emptyStateView = emptyStateView2;
    }
}
