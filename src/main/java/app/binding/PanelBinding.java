/*
 * Data binding for a search panel layout with no bound variables. A single dirty flag, guarded by
 * the instance lock, tracks whether a rebind is pending. The static table assigns indices 1 to 3
 * to the places group, places heading and type group header views.
 */
package app.binding;

import app.databinding.PlainViewBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PanelBinding extends PlainViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public PanelBinding(View view, int i, Object obj) {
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
            // Any nonzero flag means a rebind is pending.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void i() {
        // The flag is set inside the lock; o() is called afterwards, outside it.
        synchronized(this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean s(int varId, Object var) {
        // Returns true for any variable without storing it.
        return true;
    }

    @Override
    public final boolean m(int index, int value, Object mutatedObject) {
        // Always reports that nothing changed.
        return false;
    }

    static {
        viewIdMap.put(R.id.search_places_group, 1);
        viewIdMap.put(R.id.search_places_heading, 2);
        viewIdMap.put(R.id.search_type_group_header, 3);
    }
}
