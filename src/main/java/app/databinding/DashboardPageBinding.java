/*
 * Binds the dashboard page views plus one nested DashboardFlipperBindingBase, which in turn holds
 * four includes, so dirty checks walk a two-level tree. Bit 0x1 marks a change reported for the
 * nested binding through m(), and 0x2 is what i() writes. b(), g() and i() each handle this
 * object's flags under its lock first and then call into contentBinding outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView;
import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar;

/**
 * Dashboard view binding.
 */
public final class DashboardPageBinding extends DashboardPageBindingBase {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

    static {
        // The single include takes index 1, and the ids registered below take 2 through 8, so no
        // index is shared between them.
        sIncludes.setIncludes(0, new String[] { "tcrm_bottom_sheet_global_filters" },
                new int[] { 1 }, new int[] { R.layout.tcrm_bottom_sheet_global_filters });
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tcrm_fragment_dashboard_view_flipper, 2);
        sViewsWithIds.put(R.id.tcrm_fragment_dashboard_progress_bar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tcrm_fragment_dashboard_visualization_widget_selection_bar, 5);
        sViewsWithIds.put(R.id.tcrm_fragment_dashboard_dashboard_page_view, 6);
        sViewsWithIds.put(R.id.tcrm_fragment_dashboard_text_view, 7);
        sViewsWithIds.put(R.id.tcrm_fragment_dashboard_text_view_2, 8);
    }

    public long dirtyFlags;

    public DashboardPageBinding(DataBindingComponent bindingComponent, View rootView,
            LinearLayoutCompat header, CoordinatorLayout coordinator, DashboardPageView dashboardPage,
            TextView title, TextView subtitle, ProgressBar progress,
            VisualizationWidgetSelectionBar selectionBar, DashboardFlipperBindingBase contentBinding,
            ViewFlipper contentFlipper) {
        super(bindingComponent, rootView, header, coordinator, dashboardPage, title, subtitle,
                progress, selectionBar, contentBinding, contentFlipper);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // The nested binding gets c(), not b(), once this object's flags are cleared.
        contentBinding.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Own flags decide first; contentBinding is asked only when dirtyFlags is 0, and for a
            // DashboardFlipperBinding that call checks its four includes as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (contentBinding.g()) {
            return true;
        }

        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Writing 0x2 replaces a pending 0x1 rather than adding to it, so after i() the value
            // is exactly 2.
            this.dirtyFlags = 0x2;
        }

        // The nested i() runs before this object's o(), the same order DashboardFlipperBinding
        // uses for its includes.
        contentBinding.i();

        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            // The cast comes before the fieldId test, so an object of the wrong type throws even
            // when fieldId is not 0.
            DashboardFlipperBindingBase flipperBinding = (DashboardFlipperBindingBase) object;
            // For example, m(0, 0, b) on flags 0x2 gives 0x3 and returns true; any other local id
            // or fieldId returns false and leaves the flags alone.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                    return true;
                }
            }
            break;
        }
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        // Returns true for every input.
        return true;
    }
}
