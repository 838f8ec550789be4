/*
 * Concrete binding for a layout that hosts a ComposeView, which it forwards unchanged to
 * ComposeBinding. Pending work is a single long of flags read and written under
 * synchronized(this). i() sets the flags to 1 and then calls o(), g() reports whether any flag is
 * set, and b() clears them. m() returns false for every change and s() returns true for every
 * input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public final class ComposeContainerBinding extends ComposeBinding {
    /**
     * Maps the compose view's id to index 1.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.tcrm_fragment_collection_assets_compose_compose_view, 1);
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

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }


    public ComposeContainerBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView) {
        super(dataBindingComponent, view, composeView);
    }

}
