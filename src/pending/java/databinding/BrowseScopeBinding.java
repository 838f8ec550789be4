package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextBindingBase;

/**
 * Binding for layout tcrm_list_item_browse_scope: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class BrowseScopeBinding extends ImageTextBindingBase {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public BrowseScopeBinding(View root, ImageView image1, TextView text2, DataBindingComponent bindingComponent) {
        super(root, image1, text2, bindingComponent);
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
