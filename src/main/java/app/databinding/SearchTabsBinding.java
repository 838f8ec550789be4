/*
 * Concrete binding for a search screen: a toolbar, SearchView, button, tabs, a linear progress
 * indicator, a swipe-refresh list, a progress bar, a container and an empty-or-error view, all
 * passed straight to ToolbarSearchBinding. It binds no variables: s() accepts any id, m() ignores
 * every field change and b() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class SearchTabsBinding extends ToolbarSearchBinding {
    /**
     * Maps ten view ids to slots 1 through 10; no id maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No initializer, so the flags start at 0; only i() raises them, to 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tcrm_dialog_range_selector_toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_material_button, 3);
        sViewsWithIds.put(R.id.tcrm_date_selector_fragment_tab_layout, 4);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_linear_progress_indicator, 5);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.tcrm_bottom_sheet_filter_list_text_view, 7);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 8);
        sViewsWithIds.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 9);
        sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_frame_layout, 10);
    }

    @Override
    public final void b() {
        // Taking the same lock as i() and g() keeps a concurrent i() from interleaving with the
        // clear.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // True from the time i() runs until the next b().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    public SearchTabsBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, FrameLayout frameLayout, ProgressBar progressBar, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, Toolbar toolbar, EmptyOrErrorStateView emptyOrErrorStateView) {
        // Arguments pass up in the same order; unlike the table-driven constructors, this one
        // calls neither q() nor i().
        super(dataBindingComponent, view, materialButton, frameLayout, progressBar, linearProgressIndicator, recyclerView, searchView, swipeRefreshLayout, tabLayout, toolbar, emptyOrErrorStateView);
    }
}
