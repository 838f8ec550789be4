/*
 * Concrete toolbar binding that hands its root and Toolbar to ToolbarHolderBaseBinding and keeps
 * one dirty bit with no bound variables. i() sets the bit and calls o(), g() reports whether it is
 * set, and b() clears it. m() returns false and s() returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public final class ToolbarBinding2 extends ToolbarHolderBaseBinding {
    public static final SparseIntArray viewIdMap; // View ID mapping.

    /**
     * Starts at 0, and the constructor does not call i(), so g() returns false until i() runs.
     */
    public long dirtyFlags;

    /**
     * Create the binding.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param toolbar          The toolbar view.
     */
    public ToolbarBinding2(final DataBindingComponent bindingComponent, final View root, final Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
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
        // Maps the toolbar id to index 1 and the content id to index 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tcrm_dialog_range_selector_toolbar, 1);
        viewIdMap.put(R.id.content, 2);
    }
}
