/*
 * Binding for a ViewFlipper, which the constructor receives and hands to FlipperBaseBinding. It
 * binds no variables: s accepts any id, m reports no change, and b only clears dirtyFlags. i sets
 * the single dirty bit before calling o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

public final class FlipperBinding extends FlipperBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call i. g therefore reports nothing pending
     * until i runs.
     */
    public long dirtyFlags;

    public FlipperBinding(DataBindingComponent bindingComponent, View root, ViewFlipper flipper) {
        super(bindingComponent, root, flipper);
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
        VIEW_IDS.put(R.id.flipper, 1);
        VIEW_IDS.put(R.id.nofavoritesfound, 2);
    }
}
