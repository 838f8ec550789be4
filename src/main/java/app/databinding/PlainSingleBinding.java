/*
 * Minimal binding over PlainViewBinding with no typed views and a single dirty-flag word. i() sets
 * the word and calls o(), g() tests it, and b() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlainSingleBinding extends PlainViewBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.plain_single_binding_1, 1);
    }

    /**
     * localFieldCount is forwarded unchanged, even though m() below handles no local field id at
     * all.
     */
    public PlainSingleBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Returns true for every id and value.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
