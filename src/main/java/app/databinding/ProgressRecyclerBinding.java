/*
 * Binds a RecyclerView and a LinearLayout passed in as error, both handed in by the caller, and
 * keeps one dirty flag guarded by this object's lock. b() clears the flag, i() writes 1 and then
 * calls o(), and g() reports whether it is nonzero. Two ids take indices 1 and 2 when the class is
 * initialized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressRecyclerBinding extends RecyclerPanelBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 because the constructor never calls i().
     */
    public long dirtyFlags;

    public ProgressRecyclerBinding(DataBindingComponent bindingComponent, View rootView,
            RecyclerView list, LinearLayout error) {
        super(bindingComponent, rootView, list, error);
    }

    static {
        sViewsWithIds.put(R.id.progress_recycler_binding_1, 1);
        sViewsWithIds.put(R.id.progress_recycler_binding_2, 2);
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
            return (this.dirtyFlags != 0) ? true : false;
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
        // Returns false for all inputs, so no field change ever marks the flag.
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        return true;
    }
}
