/*
 * Binds a layout that holds one RecyclerView, passing both views to RecyclerViewBinding, and keeps
 * one dirty flag. i() sets it to 1 before calling o(), b() resets it to 0, and g() returns whether
 * it is non-zero. m() returns false for every change, and s() returns true for any variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends RecyclerViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the recycler view id gets a slot, 1; the constructor here receives its views
        // directly and does not read VIEW_IDS.
        VIEW_IDS.put(R.id.tcrm_date_preset_fragment_recycler_view, 1);
    }

    public ListBinding(DataBindingComponent dataBindingComponent, View contentLayout, RecyclerView list) {
        super(dataBindingComponent, contentLayout, list);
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
    public final boolean m(int flag, int viewRef, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int id, Object value) {
        return true;
    }
}
