/*
 * Data binding for a detail layout with no bound variables. A single dirty flag, read and written
 * under the instance lock, records whether a rebind is pending. The static table maps two layout
 * view ids to indices.
 */
package app.binding;

import app.databinding.PlainViewBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class DetailBinding extends PlainViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DetailBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final void b() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the result is decided inside the lock.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void i() {
        // The flag is set under the lock, but o() runs only after the lock is released.
        synchronized(this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean s(int varId, Object var) {
        // Accepts every variable id and value without storing anything.
        return true;
    }

    @Override
    public final boolean m(int index, int value, Object mutatedObject) {
        // Reports no change for every call, since nothing here is observed.
        return false;
    }

    static {
        viewIdMap.put(R.id.search_detail_header_container, 1);
        viewIdMap.put(R.id.cardList, 2);
    }
}
