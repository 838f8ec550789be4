/*
 * Concrete RangeSelectorBinding that forwards its four views unchanged and tracks pending work in
 * one long guarded by this object's lock. i() sets the value to 1 and then calls o(), and g()
 * reports true while the value is non-zero. b() sets it back to 0, so after b() g() returns false
 * until i() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView;

public final class RangeSelectorPanelBinding extends RangeSelectorBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Four view ids map to indexes 1 through 4.
        viewIdIndexes.put(R.id.range_selector_panel_binding_1, 1);
        viewIdIndexes.put(R.id.range_selector_panel_binding_2, 2);
        viewIdIndexes.put(R.id.range_selector_panel_binding_3, 3);
        viewIdIndexes.put(R.id.range_selector_panel_binding_4, 4);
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

    /**
     * No field changes are handled: every call returns false and leaves dirtyFlags as it is.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Returns true for any variable id and value without storing anything.
     */
    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    public RangeSelectorPanelBinding(DataBindingComponent dataBindingComponent, View view, RangeSelectorView rangeSelectorView, Spinner spinner, ViewFlipper viewFlipper, ValueSelectorView valueSelectorView) {
        super(dataBindingComponent, view, rangeSelectorView, spinner, viewFlipper, valueSelectorView);
    }
}
