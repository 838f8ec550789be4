/*
 * RangeSelectorBindingBase with no variables and no bound values. b() clears the dirty flags, g()
 * reports whether any are set, i() sets them to 1 before calling o(), and s() accepts any variable
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;

public final class RangeSelectorToolbarBinding extends RangeSelectorBindingBase
{
    /**
     * Pairs the toolbar id and the range selector view id with slots 1 and 2.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.tcrm_dialog_range_selector_toolbar, 1);
        RangeSelectorToolbarBinding.sViewIds.put(R.id.tcrm_dialog_range_selector_range_selector_view, 2);
    }

    public RangeSelectorToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final RangeSelectorView rangeSelectorView, final Toolbar toolbar) {
        super(dataBindingComponent, view, rangeSelectorView, toolbar);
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
            // The only flag value used; g() returns true from here until the next b().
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
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
