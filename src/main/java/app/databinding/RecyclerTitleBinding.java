/*
 * Concrete RecyclerHeaderBinding for a title above a RecyclerView, forwarding both views unchanged
 * to its parent class. One long of dirty flags is kept under synchronized(this). i() sets it to 1
 * before calling o(), g() reports whether it is non-zero, and b() returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTitleBinding extends RecyclerHeaderBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The title id maps to index 1 and the list id to index 2.
        viewIdIndexes.put(R.id.title, 1);
        viewIdIndexes.put(R.id.recycler_title_binding_2, 2);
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
     * Returns false for every field id and change, so no observed change marks this binding dirty.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    public RecyclerTitleBinding(View view, TextView textView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(view, textView, dataBindingComponent, recyclerView);
    }

}
