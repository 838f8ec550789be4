package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextBaseBinding;

/**
 * Binding for layout tcrm_list_item_ri_selection_dashboard: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class RiSelectionDashboardBinding extends ImageTextBaseBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public RiSelectionDashboardBinding(View root, ImageView image2, TextView text3, DataBindingComponent bindingComponent) {
        super(root, image2, text3, bindingComponent);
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
            return this.dirtyFlags != 0;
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
        return false;
    }
}
