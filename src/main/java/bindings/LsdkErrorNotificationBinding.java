package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Binding for layout lsdk_error_notification, built by the plug-in's DataBinderMapperImpl: it holds the views the
 * mapper hands it and has no variables, so binding only clears the dirty flags.
 */
public final class LsdkErrorNotificationBinding extends v_2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;
    public final TextView textView2;
    public final TextView textView4;
    public final ConstraintLayout containerLayout;
    public final TextView textView3;

    public LsdkErrorNotificationBinding(DataBindingComponent bindingComponent, View root, TextView textView2, TextView textView4, ConstraintLayout containerLayout, TextView textView3) {
        super(root, 0, bindingComponent);
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.containerLayout = containerLayout;
        this.textView3 = textView3;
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
