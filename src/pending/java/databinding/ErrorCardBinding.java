package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBindingBase2;

/**
 * Binding for layout tcrm_include_error_card: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class ErrorCardBinding extends TextBindingBase2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public ErrorCardBinding(DataBindingComponent bindingComponent, View root, TextView text1) {
        super(bindingComponent, root, text1);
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
