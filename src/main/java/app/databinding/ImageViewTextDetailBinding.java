/*
 * Concrete binding for ImageViewTextBinding that keeps a dirty-flag word and has no observable
 * children. i() raises the flag to 1 and then calls o(), g() returns true while it is nonzero, and
 * b() lowers it to 0. All three lock on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageViewTextDetailBinding extends ImageViewTextBinding {

    /**
     * Default 0, so a freshly constructed instance reports clean from g() until i() runs.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tcrm_view_navigation_tab_text_view, 1);
        sViewIds.put(R.id.tcrm_view_navigation_tab_image_view, 2);
        sViewIds.put(R.id.tcrm_view_navigation_tab_view, 3);
    }

    public ImageViewTextDetailBinding(DataBindingComponent component, View root, ImageView imageView, View view, TextView textView) {
        super(component, root, imageView, view, textView);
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
     * Has no local field ids to dispatch, so it always returns false.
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
