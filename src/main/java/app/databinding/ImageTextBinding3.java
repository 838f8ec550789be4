/*
 * Binds an image and a text label through its ImageTextBindingBase2 parent and keeps one
 * dirtyFlags value under the instance lock. i() sets the value to 1 before calling o(), g() tests
 * it and b() clears it. m returns false for every field and s returns true for every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding3 extends ImageTextBindingBase2 {
    /**
     * Two entries map a text view id to 1 and a second id to 2. SparseIntArray.put replaces any
     * value already stored for a key.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tcrm_widget_list_flex_one_row_text_view, 1);
        viewIds.put(R.id.image_text_binding3_2, 2);
    }

    public ImageTextBinding3(View root, ImageView icon, TextView label, DataBindingComponent bindingComponent) {
        super(root, icon, label, bindingComponent);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reading under the same lock as the writers makes the 64-bit value atomic and visible across
     * threads.
     */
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
