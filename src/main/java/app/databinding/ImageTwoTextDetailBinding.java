/*
 * Concrete binding for ImageTwoTextBinding with one dirty-flag word and no observed children. i()
 * marks the binding dirty and calls o(), g() reads the mark, and b() clears it, all under the
 * binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTwoTextDetailBinding extends ImageTwoTextBinding {

    /**
     * Holds only 0 or 1 in this class: i() writes 1 and b() writes 0.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_two_text_detail_binding_1, 1);
        sViewIds.put(R.id.image_two_text_detail_binding_2, 2);
        sViewIds.put(R.id.image_two_text_detail_binding_3, 3);
    }

    /**
     * Argument order is icon, subtitle, title, passed straight through; the two text views share a
     * type, so swapping them still compiles.
     */
    public ImageTwoTextDetailBinding(View root, ImageView imageView, TextView textView, TextView textView2, DataBindingComponent component) {
        super(root, imageView, textView, textView2, component);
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
     * Every call reports success, whatever the id or value.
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
