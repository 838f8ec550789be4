/*
 * Binds a list screen made of a floating action button, a progress bar, a recycler list, a
 * swipe-refresh layout and an error view, all handed in by the caller, and keeps one dirty flag
 * under this object's lock. b() clears the flag, g() reports any nonzero value, and i() sets it to
 * 1 before calling o(). Five view ids are registered with indices 1 to 5 in a static block that
 * runs once, when the class is initialized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class FabListBinding extends RefreshableListBinding {
    /**
     * Declared above the static block that fills it, since static initializers run top to bottom.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0; this constructor does not call i(), so g() reports false until i() runs.
     */
    public long dirtyFlags;

    public FabListBinding(DataBindingComponent bindingComponent, View rootView, FloatingActionButton fab,
            ProgressBar progressBar, RecyclerView list, SwipeRefreshLayout swipeRefresh,
            EmptyOrErrorStateView errorView) {
        super(bindingComponent, rootView, fab, progressBar, list, swipeRefresh, errorView);
    }

    static {
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 2);
        sViewsWithIds.put(R.id.fab_list_binding_3, 3);
        sViewsWithIds.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 4);
        sViewsWithIds.put(R.id.fab_list_binding_5, 5);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return (this.dirtyFlags != 0) ? true : false;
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
        // Always false, since no field change is tracked here and the flag moves only through b()
        // and i().
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        // Returns true for all inputs.
        return true;
    }
}
