/*
 * Concrete recycler-and-flipper binding whose dirtyFlags word is read and written only under
 * synchronized(this). i() sets it to 1, g() checks it for nonzero and b() clears it. It registers
 * no variables or observed fields: m answers false and s answers true for all arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFlipperBinding extends RecyclerFlipperBaseBinding {
    /**
     * Resource-id-to-index table with entries 1 and 2, filled by the static block when the class
     * loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.recycler_flipper_binding_1, 1);
        viewIds.put(R.id.recycler_flipper_binding_2, 2);
    }

    public RecyclerFlipperBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ViewFlipper flipper) {
        super(bindingComponent, root, recyclerView, flipper);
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

    /**
     * The flag write happens inside the lock, and o() is called after leaving it.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
