/*
 * Concrete refresh-list binding: the constructor passes the progress bar, recycler view, refresh
 * layout and empty state view to AbstractRefreshListBinding unchanged. The overrides keep a single
 * dirty bit with no bound variables: i() sets it before calling o(), g() reads it and b() clears
 * it. s() accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class RefreshListBinding extends AbstractRefreshListBinding {
    /**
     * Maps four view ids to indexes 1 to 4 when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0; the constructor does not call i(), so g() is false until i() runs.
     */
    public long dirtyFlags;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, EmptyOrErrorStateView emptyStateView) {
        super(bindingComponent, root, progressBar, recyclerView, refreshLayout, emptyStateView);
    }

    static {
        viewIdMap.put(R.id.tcrm_fragment_collection_add_asset_swipe_refresh_layout, 1);
        viewIdMap.put(R.id.tcrm_bottom_sheet_filter_list_text_view, 2);
        viewIdMap.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 3);
        viewIdMap.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 4);
    }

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
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
