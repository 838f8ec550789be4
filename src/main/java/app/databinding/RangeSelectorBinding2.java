/*
 * Builds the range selector panel binding from an array of root views. The public constructor asks
 * l() for 7 views using viewIdMap, and the private one casts them by index into the arguments of
 * RangeSelectorPanelBaseBinding. It then clears the container and frame tags, passes roots to r()
 * and calls i(). The overrides keep one dirty bit with no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;
import com.salesforce.easdk.impl.ui.common.TwoRowWidgetView;
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;

public final class RangeSelectorBinding2 extends RangeSelectorPanelBaseBinding {
    public static final SparseIntArray viewIdMap; // View ID mapping.

    /**
     * This initializer runs after the super call returns and before the tags are cleared; i() then
     * replaces the -1 with 1.
     */
    public long dirtyFlags = -1;

    /**
     * Create the binding.
     *
     * @param bindingComponent The binding component.
     * @param roots            The root views.
     */
    public RangeSelectorBinding2(final DataBindingComponent bindingComponent, final View[] roots) {
        // Chaining through a private constructor lets the looked-up array feed the super call,
        // because a constructor cannot run statements before its super call.
        this(bindingComponent, roots, l(bindingComponent, roots, 7, null, viewIdMap));
    }

    private RangeSelectorBinding2(final DataBindingComponent bindingComponent, final View[] roots,
            final Object[] bindings) {
        // Indexes 2 to 6 match the ids placed in viewIdMap below; index 0 is the FrameLayout and
        // index 1 a plain View, and neither has a map entry.
        super(bindingComponent, roots[0], (View) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[2],
                (RangeSelectorView) bindings[4], (SingleRowWidgetView) bindings[6],
                (TwoRowWidgetView) bindings[5], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.frame.setTag(null);

        r(roots);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final boolean m(final int localFieldId, final int fieldId, final Object observable) {
        return false;
    }

    @Override
    public final boolean s(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Initialize the mapping of view IDs.
     */
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tcrm_widget_range_selector_linear_layout, 2);
        viewIdMap.put(R.id.tcrm_widget_range_selector_text_view, 3);
        viewIdMap.put(R.id.tcrm_dialog_range_selector_range_selector_view, 4);
        viewIdMap.put(R.id.tcrm_widget_range_selector_two_row_widget_view, 5);
        viewIdMap.put(R.id.tcrm_widget_range_selector_single_row_widget_view, 6);
    }
}
