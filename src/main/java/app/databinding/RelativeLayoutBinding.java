/*
 * RelativeRowBindingBase with no variables. The constructor gets three view slots from l() using
 * sViewIds and hands slots 1, 0 and 2 to the base in the order its constructor takes them. It then
 * clears the tags of mDividerView and mContainer and calls i(). b() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class RelativeLayoutBinding extends RelativeRowBindingBase
{
    /**
     * Only slot 2 is paired with a view id here.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Starts at -1 and is set to 1 by i() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.relative_layout_binding_2, 2);
    }

    public RelativeLayoutBinding(final DataBindingComponent dataBindingComponent, final View[] array) {
        this(dataBindingComponent, array, androidx.databinding.v_2.l(dataBindingComponent, array, 3, null, RelativeLayoutBinding.sViewIds));
    }

    private RelativeLayoutBinding(final DataBindingComponent dataBindingComponent, final View[] array, Object[] bindings) {
        // The first view of the array is the root handed to the base.
        super(dataBindingComponent, array[0], (View)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2]);
        this.mDividerView.setTag(null);
        this.mContainer.setTag(null);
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
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
