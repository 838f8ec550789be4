/*
 * Concrete binding for the refreshable list that hands five views to its base and keeps one
 * dirtyFlags word, touched only inside synchronized(this). i() raises the flag to 1 and then calls
 * o(), g() returns true while it is nonzero, and b() lowers it to 0. Neither variables nor
 * observed fields are handled: m returns false and s returns true regardless of arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class RefreshableRecyclerBinding extends RefreshableRecyclerBaseBinding {
    /**
     * Four entries map a flipper id, a progress bar id, a recycler view id and an empty-state view
     * id to 1 through 4. A repeated key would overwrite the earlier value.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tcrm_fragment_home_list_view_flipper, 1);
        viewIds.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 2);
        viewIds.put(R.id.tcrm_fragment_home_list_recycler_view, 3);
        viewIds.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 4);
    }

    public RefreshableRecyclerBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ViewFlipper flipper, EmptyOrErrorStateView emptyView) {
        super(bindingComponent, root, progressBar, recyclerView, refreshLayout, flipper, emptyView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: a fresh binding has dirtyFlags at its default 0, so this returns false. After i()
     * the value is 1 and this returns true until b() runs.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
