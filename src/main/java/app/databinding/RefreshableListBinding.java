/*
 * Holds the views of a pull-to-refresh list screen. It pairs the item list and its
 * SwipeRefreshLayout with a progress bar, a floating action button and an empty-or-error state
 * view, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class RefreshableListBinding extends androidx.databinding.v_2 {
    public final FloatingActionButton fab;
    public final RecyclerView itemList;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final EmptyOrErrorStateView stateView;

    /**
     * Parameter order differs from field order (fab, progressBar, itemList, refreshLayout,
     * stateView), so callers must pass the views in exactly this order.
     */
    public RefreshableListBinding(DataBindingComponent dataBindingComponent, View view,
                                  FloatingActionButton fab, ProgressBar progressBar,
                                  RecyclerView itemList,
                                  SwipeRefreshLayout refreshLayout,
                                  EmptyOrErrorStateView stateView) {
        super(view, 0, dataBindingComponent);
        this.fab = fab;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }
}
