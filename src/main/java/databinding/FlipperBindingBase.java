package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Binding for layout tcrm_dashboard_widget_selection_bar: the bar's root alone, with no named child
 * views and no variables.
 */
public final class FlipperBindingBase extends v_2 {
    /** The layout's views carry no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public FlipperBindingBase(DataBindingComponent component, View[] roots) {
        super(roots[0], 0, component);
        // One slot, the root; its layout tag is cleared once mapped.
        ((View) v_2.l(component, roots, 1, null, viewsWithIds)[0]).setTag(null);
        r(roots);
        i();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
