package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.ViewFlipper;
import androidx.databinding.DataBindingComponent;

import app.databinding.RangeSelectorBinding;

import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView;

/**
 * Binding for layout tcrm_measure_content: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class MeasureContentBinding extends RangeSelectorBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public MeasureContentBinding(DataBindingComponent bindingComponent, View root, RangeSelectorView rangeSelector3, Spinner spinner1, ViewFlipper flipper2, ValueSelectorView valueSelector4) {
        super(bindingComponent, root, rangeSelector3, spinner1, flipper2, valueSelector4);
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
