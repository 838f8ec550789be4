/*
 * Concrete toolbar binding that hands its Toolbar to ToolbarBaseBinding and keeps one dirtyFlags
 * word under the instance lock. i() writes 1 and then calls o(), g() returns whether the word is
 * nonzero, and b() writes 0. m never handles field changes and s accepts every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public final class ToolbarScreenBinding extends ToolbarBaseBinding {
    /**
     * Two resource ids mapped to 1 and 2 in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tcrm_dialog_range_selector_toolbar, 1);
        viewIds.put(R.id.dispatch_lambda_frame_layout, 2);
    }

    public ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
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
     * Ignores all three arguments and returns false, so dirtyFlags is never changed here.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
