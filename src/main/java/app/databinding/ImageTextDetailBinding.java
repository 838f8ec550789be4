/*
 * Concrete binding for ImageTextBaseBinding that observes nothing and keeps one dirty-flag word.
 * i() stores 1 and calls o(), g() reports a nonzero word, and b() stores 0, each under
 * synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextDetailBinding extends ImageTextBaseBinding {

    /**
     * 0 means clean and 1 means i() has run since the last b().
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image_text_detail_binding_1, 1);
        sViewIds.put(R.id.image_text_detail_binding_2, 2);
        sViewIds.put(R.id.image_text_detail_binding_3, 3);
    }

    public ImageTextDetailBinding(View root, ImageView imageView, TextView textView, DataBindingComponent component) {
        super(root, imageView, textView, component);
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
     * Returns true for every variableId without storing the variable.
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
