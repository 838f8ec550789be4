/*
 * ImageTitleBindingBase with no variables and no bound values. b() clears the dirty flags, g()
 * reports whether any are set, i() sets them to 1 before calling o(), and s() returns true for any
 * variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTitleBinding extends ImageTitleBindingBase
{
    /**
     * Pairs three view ids with slot numbers 1 to 3.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.image_title_binding_1, 1);
        ImageTitleBinding.sViewIds.put(R.id.image_title_binding_2, 2);
        ImageTitleBinding.sViewIds.put(R.id.image_title_binding_3, 3);
    }

    public ImageTitleBinding(final View view, final ImageView imageView, final TextView textView, final TextView textView2, final DataBindingComponent dataBindingComponent) {
        super(view, imageView, textView, textView2, dataBindingComponent);
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // 1 is the only bit this binding uses, so after i() g() returns true until b() runs.
            this.mDirtyFlags = 1;
        }
        this.o();
    }

    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public boolean s(final int variableId, final Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
