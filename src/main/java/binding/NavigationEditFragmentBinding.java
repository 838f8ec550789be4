package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Binding for layout navigation_edit_fragment, built by the navigation-edit DataBinderMapperImpl:
 * it holds the view the mapper hands it and has no variables, so binding only clears the dirty
 * flags.
 */
public final class NavigationEditFragmentBinding extends v_2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final LinearLayout mboundView1;

    public NavigationEditFragmentBinding(DataBindingComponent bindingComponent, View root, LinearLayout mboundView1) {
        super(root, 0, bindingComponent);
        this.mboundView1 = mboundView1;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return false;
    }
}
