/*
 * Concrete binding over TextOnlyBindingBase for a layout with one text view. A single dirty-flag
 * word is set to 1 by i() (followed by o()), tested by g() and reset by b(), always under
 * synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextDetailBinding extends TextOnlyBindingBase {

    /**
     * Only 0 and 1 are written here, so any nonzero value means i() ran after the last b().
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tcrm_view_navigation_overflow_menu_item_text_view, 1);
    }

    public SingleTextDetailBinding(DataBindingComponent component, View root, TextView textView) {
        super(component, root, textView);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Accepts any variable id and always returns true.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
