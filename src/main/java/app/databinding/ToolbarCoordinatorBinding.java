/*
 * Binding for a CoordinatorLayout holding a Toolbar and a RecyclerView, found by id and passed to
 * ToolbarListBinding. It binds no variables: s() accepts any id, m() returns false, b() only
 * clears the flags and i() sets them to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarCoordinatorBinding extends ToolbarListBinding {
    /**
     * Slot 1 is the toolbar and slot 2 the list; k() is asked for three slots, slot 0 being the
     * root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.tcrm_dialog_range_selector_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_coordinator_binding_2, 2);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    public ToolbarCoordinatorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.v_2.k(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views found by k() so the view tree is scanned only once.
    private ToolbarCoordinatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base takes the list before the toolbar, the reverse of their slot order.
        super(dataBindingComponent, view, (RecyclerView) mapBindings[2], (Toolbar) mapBindings[1]);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        q(view);
        // After i() the flags are 1, so g() is true until the next b().
        i();
    }
}
