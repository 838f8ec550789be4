package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Binding for layout pending_changes_message_layout, built by the plug-in's DataBinderMapperImpl: it holds the views the
 * mapper hands it and has no variables, so binding only clears the dirty flags.
 */
public final class PendingChangesMessageLayoutBinding extends v_2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;
    public final ConstraintLayout containerView;

    public PendingChangesMessageLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerView) {
        super(root, 0, bindingComponent);
        this.containerView = containerView;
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
            return this.dirtyFlags != 0;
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
        return false;
    }
}
