/*
 * Binds a single TextView directly on v_2, with no separate base class, and tracks pending work in
 * dirtyFlags under synchronized(this). i() sets the flag to 1 before calling o(), g() reports
 * nonzero and b() clears it. m always returns false and s always returns true.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public final class SingleTextBinding extends v_2 {
    /**
     * 0, set in the static block.
     */
    public static final int DEFAULT_FLAGS;
    public long dirtyFlags;
    public final TextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, TextView label) {
        super(root, 0, bindingComponent);
        this.label = label;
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
