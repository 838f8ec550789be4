/*
 * Holds the views of a refreshable list screen: a progress bar, a RecyclerView, a
 * SwipeRefreshLayout, a ViewFlipper and an empty-or-error state view, each stored once from the
 * constructor. It declares no DEFAULT_FLAGS and no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class RefreshableRecyclerBaseBinding extends v_2 {
    public final EmptyOrErrorStateView emptyView;
    public final ViewFlipper flipper;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Every view argument is kept as passed; none is checked for null.
     */
    public RefreshableRecyclerBaseBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ViewFlipper flipper, EmptyOrErrorStateView emptyView) {
        super(root, 0, bindingComponent);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.flipper = flipper;
        this.emptyView = emptyView;
    }
}
