/*
 * Binds a layout whose views k locates and returns as an array. Slot 0 is the root
 * LinearLayoutCompat and slot 1 is the container handed to ContainerBindingBase. The public
 * constructor passes the count 2 and VIEW_IDS to k. No variables are bound, so s accepts any id
 * and b only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public final class ContainerBinding extends ContainerBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The -1 initializer is replaced by 1 when the constructor calls i.
     */
    public long dirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (LinearLayoutCompat) views[1]);
        ((LinearLayoutCompat) views[0]).setTag(null);
        // i runs last, after the views are stored. It sets dirtyFlags to 1, so g returns true
        // until b clears it.
        q(root);
        i();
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
        VIEW_IDS.put(R.id.container, 1);
    }
}
