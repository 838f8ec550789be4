/*
 * LabelBindingBase with no variables. The constructor gets five view slots from l() using sViewIds
 * and hands slots 4, 3 and 0 to the base as the image, title and subtitle views. It then clears
 * the tags of slots 1, 2 and 0 and calls i(). b() only clears the flags, so no view content is set
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageFrameBinding extends LabelBindingBase
{
    /**
     * Maps R.id.content to slot 3 and another id to slot 4; the constructor reads those slots back
     * as the title TextView and the ImageView.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.content, 3);
        ImageFrameBinding.sViewIds.put(R.id.image_frame_binding_4, 4);
    }

    public ImageFrameBinding(final DataBindingComponent dataBindingComponent, final View[] array) {
        this(dataBindingComponent, array, androidx.databinding.v_2.l(dataBindingComponent, array, 5, null, ImageFrameBinding.sViewIds));
    }

    private ImageFrameBinding(final DataBindingComponent dataBindingComponent, final View[] array, Object[] bindings) {
        // The first view of the array is the root handed to the base.
        super(array[0], (ImageView)bindings[4], (TextView)bindings[3], (TextView)bindings[0], dataBindingComponent);
        // Replaced by 1 when i() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((View)bindings[1]).setTag((Object)null);
        ((FrameLayout)bindings[2]).setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.r(array);
        this.i();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public boolean s(final int variableId, final Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
