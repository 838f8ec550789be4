package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextBinding2;

/**
 * Binding for layout tcrm_bottom_global_filter_action_buttons: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class ExplorerToolbarBinding extends ImageTextBinding2 {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public ExplorerToolbarBinding(View root, ImageView image1, TextView text3, TextView text2, DataBindingComponent bindingComponent) {
        super(root, image1, text3, text2, bindingComponent);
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
