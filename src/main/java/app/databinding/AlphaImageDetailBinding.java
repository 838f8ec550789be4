/*
 * Binds a layout holding an alpha-effect image view, a plain image view, a text view and another
 * view, and tracks its state with one dirty-flag word. i() marks the binding dirty and then calls
 * o(), g() reports whether the flag is set, and b() clears it. m() reacts to no child changes, and
 * s() accepts every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.ImageViewWithAlphaEffect;

public final class AlphaImageDetailBinding extends AlphaImageBindingBase {

    /**
     * Stays 0 until i() stores 1, and every access in this class is inside synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Maps four view ids to the indices 1 through 4, in the order they are put.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.filter_grid_view_binding_view, 1);
        sViewIds.put(R.id.tcrm_bottom_sheet_dimension_list_view_flipper, 2);
        sViewIds.put(R.id.tcrm_bottom_sheet_dimension_list_spinner, 3);
        sViewIds.put(R.id.add, 4);
    }

    public AlphaImageDetailBinding(DataBindingComponent component, View root, ImageViewWithAlphaEffect alphaImageView, ImageView imageView, TextView textView, View view) {
        super(component, root, alphaImageView, imageView, textView, view);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
