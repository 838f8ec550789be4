/*
 * TableLayoutBindingBase with no variables. It keeps one dirty bit: i() sets it to 1 before
 * calling o(), and b() clears it without writing any view. g() reports that bit, m() handles no
 * field change, and s() accepts any variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView;

public final class TableScreenBinding extends TableLayoutBindingBase
{
    /**
     * Pairs ten view ids, R.id.content among them, with slot numbers 1 to 10.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.content, 1);
        TableScreenBinding.sViewIds.put(R.id.table_screen_binding_2, 2);
        TableScreenBinding.sViewIds.put(R.id.table_screen_binding_3, 3);
        TableScreenBinding.sViewIds.put(R.id.tcrm_widget_killer_table_tcrm_table_view, 4);
        TableScreenBinding.sViewIds.put(R.id.table_screen_binding_5, 5);
        TableScreenBinding.sViewIds.put(R.id.table_screen_binding_6, 6);
        TableScreenBinding.sViewIds.put(R.id.table_screen_binding_7, 7);
        TableScreenBinding.sViewIds.put(R.id.tcrm_fragment_dashboard_progress_bar, 8);
        TableScreenBinding.sViewIds.put(R.id.tcrm_fragment_dashboard_text_view, 9);
        TableScreenBinding.sViewIds.put(R.id.tcrm_fragment_dashboard_text_view_2, 10);
    }

    public TableScreenBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final LinearLayoutCompat linearLayoutCompat, final LinearLayoutCompat linearLayoutCompat2, final CoordinatorLayout coordinatorLayout, final TextView textView, final TextView textView2, final ProgressBar progressBar, final RecyclerView recyclerView, final FrameLayout frameLayout, final TcrmTableView tcrmTableView, final ViewFlipper viewFlipper) {
        // Passes the arguments through unchanged, in the base constructor's order with the image
        // view first.
        super(dataBindingComponent, view, imageView, linearLayoutCompat, linearLayoutCompat2, coordinatorLayout, textView, textView2, progressBar, recyclerView, frameLayout, tcrmTableView, viewFlipper);
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // 1 is the only bit this binding sets, so g() is true from here until b() runs.
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        // Always false; no field change is handled.
        return false;
    }

    @Override
    public boolean s(final int variableId, final Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
