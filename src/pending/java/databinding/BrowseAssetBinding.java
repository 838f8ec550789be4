package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.CardBinding;

/**
 * Binding for layout tcrm_list_item_browse_asset: its views carry tags only and it has no variables, so binding
 * only clears the dirty flags.
 */
public final class BrowseAssetBinding extends CardBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public BrowseAssetBinding(DataBindingComponent bindingComponent, View root, ImageView image5, ImageView image1, TextView text4, TextView text2, TextView text3) {
        super(bindingComponent, root, image5, image1, text4, text2, text3);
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
