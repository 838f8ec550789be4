/*
 * Concrete icon-and-label binding whose only state is dirtyFlags, guarded by synchronized(this).
 * i() sets the word to 1 and then calls o(), g() tests it for nonzero, and b() resets it to 0. m
 * reports no handled field changes and s accepts any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class IconTextItemBinding extends IconTextBaseBinding {
    /**
     * Static table mapping the icon id and a text view id to 1 and 2, built once when the class
     * loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.tcrm_widget_list_flex_one_row_text_view, 2);
    }

    public IconTextItemBinding(View root, ImageView icon, TextView label, DataBindingComponent bindingComponent) {
        super(root, icon, label, bindingComponent);
    }

    /**
     * Only resets the flag; it touches no views.
     */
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
