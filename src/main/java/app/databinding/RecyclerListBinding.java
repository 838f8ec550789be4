/*
 * Concrete TextListBinding for a bottom-sheet filter list with a title and a RecyclerView, passing
 * both unchanged to its parent class. Its dirty state is one long read and written under
 * synchronized(this). i() sets it to 1 and calls o(), g() tests it for non-zero, and b() clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends TextListBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The text view is registered at index 1 and the recycler view at index 2.
        viewIdIndexes.put(R.id.tcrm_bottom_sheet_filter_list_text_view, 1);
        viewIdIndexes.put(R.id.tcrm_bottom_sheet_filter_list_recycler_view, 2);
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
     * Returns false for every change callback, so dirtyFlags changes only through b() and i().
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    public RecyclerListBinding(View view, TextView textView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(view, textView, dataBindingComponent, recyclerView);
    }

}
