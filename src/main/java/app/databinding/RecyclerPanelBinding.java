/*
 * Binding whose RecyclerView is supplied directly to the constructor and stored by
 * RecyclerBindingBase2. It binds no variables: s accepts any id, m reports no change, and b only
 * clears dirtyFlags. i sets the single dirty bit before calling o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding extends RecyclerBindingBase2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call i, so g returns false until i runs.
     */
    public long dirtyFlags;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    static {
        VIEW_IDS.put(R.id.recycler_panel, 1);
    }
}
