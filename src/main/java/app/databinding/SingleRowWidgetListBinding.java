/*
 * Concrete single-row widget binding built from several root views: l() fills six slots, and the
 * constructor casts each one to its field in the base. It binds no variables; b() clears the
 * flags, g() reports them and i() sets them to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;

public final class SingleRowWidgetListBinding extends SingleRowWidgetBinding {
    /**
     * Maps four ids to slots 2 to 5 (title, footer view, RecyclerView, SingleRowWidgetView); slots
     * 0 and 1 are not in the table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tcrm_widget_list_flex_one_row_text_view, 2);
        sViewsWithIds.put(R.id.filter_grid_view_binding_view, 3);
        sViewsWithIds.put(R.id.filter_grid_view_binding_recycler_view, 4);
        sViewsWithIds.put(R.id.filter_grid_view_binding_single_row_widget_view, 5);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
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

    public SingleRowWidgetListBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, androidx.databinding.v_2.l(dataBindingComponent, viewArr, 6, null, sViewsWithIds));
    }

    // Takes the views found by l() so the view tree is scanned only once.
    private SingleRowWidgetListBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] mapBindings) {
        // Slot 0 is the LinearLayout container and slot 1 the separator; viewArr[0] becomes the
        // base's root.
        super(dataBindingComponent, viewArr[0], (View) mapBindings[1], (LinearLayout) mapBindings[0], (RecyclerView) mapBindings[4], (TextView) mapBindings[2], (View) mapBindings[3], (SingleRowWidgetView) mapBindings[5]);
        // Only the two views outside the id table, slots 0 and 1, have their tags cleared.
        this.separator.setTag(null);
        this.container.setTag(null);
        r(viewArr);
        // Leaves the flags at 1, so g() is true until the first b().
        i();
    }
}
