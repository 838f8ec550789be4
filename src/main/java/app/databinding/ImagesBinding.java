/*
 * ImageLabelBindingBase with no variables and no bound values. b() clears the dirty flags, g()
 * reports whether any are set, i() sets them to 1 before calling o(), and s() returns true for any
 * variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImagesBinding extends ImageLabelBindingBase
{
    /**
     * Pairs four view ids with slot numbers 1 to 4.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.images_binding_1, 1);
        ImagesBinding.sViewIds.put(R.id.images_binding_2, 2);
        ImagesBinding.sViewIds.put(R.id.images_binding_3, 3);
        ImagesBinding.sViewIds.put(R.id.images_binding_4, 4);
    }

    public ImagesBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final ImageView imageView2, final TextView textView) {
        super(dataBindingComponent, view, imageView, imageView2, textView);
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
            // The single bit used here; g() stays true from this point until b() clears it.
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
        // Accepts any variable id without storing it.
        return true;
    }
}
