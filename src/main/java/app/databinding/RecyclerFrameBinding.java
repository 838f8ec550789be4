/*
 * Looks up a FrameLayout, a content view and a RecyclerView from the root views and hands them to
 * AbstractRecyclerFrameBinding. It then runs the same one-bit dirty cycle as the other bindings
 * here: i() sets the bit and calls o(), g() reads it, and b() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding extends AbstractRecyclerFrameBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Only the RecyclerView id is mapped, to index 2, which is the slot the private
        // constructor casts to RecyclerView.
        viewIdMap.put(R.id.tcrm_widget_repeater_recycler_view, 2);
    }

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Requests 3 slots from l(); indexes 0 and 1 become the frame container and the content
        // view.
        this(bindingComponent, roots, l(bindingComponent, roots, 3, null, viewIdMap));
    }

    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (View) bindings[1], (FrameLayout) bindings[0], (RecyclerView) bindings[2]);
        this.contentView.setTag(null);
        this.frameContainer.setTag(null);
        r(roots);
        i();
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

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
