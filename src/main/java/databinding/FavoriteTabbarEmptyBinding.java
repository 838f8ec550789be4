package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Binding for layout favorite_tabbar_empty, built by the app's DataBinderMapperImpl: it holds the views the mapper
 * hands it and has no variables, so binding only clears the dirty flags.
 */
public final class FavoriteTabbarEmptyBinding extends v_2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;
    public final ConstraintLayout container;

    public FavoriteTabbarEmptyBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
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
