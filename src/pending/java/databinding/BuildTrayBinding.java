package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerFlipperBaseBinding;

/**
 * Binding for layout tcrm_build_tray: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class BuildTrayBinding extends RecyclerFlipperBaseBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public BuildTrayBinding(DataBindingComponent bindingComponent, View root, RecyclerView recycler2, ViewFlipper flipper1) {
        super(bindingComponent, root, recycler2, flipper1);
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
            return this.dirtyFlags != 0;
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
    public final boolean s(int variableId, Object variable) {
        return false;
    }
}
