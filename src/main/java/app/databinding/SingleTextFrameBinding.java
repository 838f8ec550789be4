/*
 * Concrete binding over SingleTextBaseBinding with one text view and one dirty-flag word. i() sets
 * the word and calls o(), g() reports whether it is nonzero, and b() clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextFrameBinding extends SingleTextBaseBinding {

    /**
     * Defaults to 0, so g() is false until i() stores 1.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.single_text_frame_binding_1, 1);
    }

    public SingleTextFrameBinding(DataBindingComponent component, View root, TextView textView) {
        super(component, root, textView);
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

    /**
     * No observed children exist, so every notification returns false.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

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
