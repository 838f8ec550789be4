/*
 * Concrete ImageTextBinding2 that passes its views straight through and tracks pending work in one
 * long guarded by synchronized(this). i() sets the value to 1 and calls o(), g() is true while it
 * is non-zero, and b() resets it to 0. m() returns false for every change and s() returns true for
 * every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextRowBinding extends ImageTextBinding2 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Three view ids map to indexes 1 to 3.
        viewIdIndexes.put(R.id.image_text_row_binding_1, 1);
        viewIdIndexes.put(R.id.image_text_row_binding_2, 2);
        viewIdIndexes.put(R.id.image_text_row_binding_3, 3);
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

    public ImageTextRowBinding(View view, ImageView imageView, TextView textView, TextView textView2, DataBindingComponent dataBindingComponent) {
        super(view, imageView, textView, textView2, dataBindingComponent);
    }
}
