/*
 * Concrete binding for TextLayoutViewBinding with a single dirty-flag word and no observed
 * children. i() sets it to 1 and calls o(), g() returns true while it is nonzero, and b() sets it
 * back to 0. All three lock on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextLayoutViewDetailBinding extends TextLayoutViewBinding {

    /**
     * Written only as 1 by i() or 0 by b() in this class.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text_layout_view_detail_binding_1, 1);
        sViewIds.put(R.id.text_layout_view_detail_binding_2, 2);
    }

    public TextLayoutViewDetailBinding(DataBindingComponent component, View root, TextView textView, LinearLayout linearLayout, View view) {
        super(component, root, textView, linearLayout, view);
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
     * Ignores its arguments and reports success for any variable id.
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
