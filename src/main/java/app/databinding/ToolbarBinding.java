/*
 * ToolbarBindingBase for a toolbar, with no variables. b() clears its dirty flags, g() reports
 * them, i() sets them to 1 before calling o(), and s() accepts any variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public final class ToolbarBinding extends ToolbarBindingBase
{
    /**
     * Pairs R.id.tcrm_dialog_range_selector_toolbar with slot 1, as RangeSelectorToolbarBinding
     * does, and a second id with slot 2.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.tcrm_dialog_range_selector_toolbar, 1);
        ToolbarBinding.sViewIds.put(R.id.toolbar_binding_2, 2);
    }

    public ToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Toolbar toolbar) {
        super(dataBindingComponent, view, toolbar);
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // The single flag value used here; it stays set until b() runs.
            this.mDirtyFlags = 1;
        }
        this.o();
    }

    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public boolean s(final int variableId, final Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
