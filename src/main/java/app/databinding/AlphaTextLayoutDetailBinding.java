/*
 * Concrete binding for AlphaTextLayoutBinding that holds a single dirty-flag word and observes no
 * child bindings. i() sets the word to 1 and calls o(), g() tests it, and b() resets it to 0. Each
 * of these reads or writes happens under synchronized (this), so a check from one thread sees the
 * last value written by another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;

public final class AlphaTextLayoutDetailBinding extends AlphaTextLayoutBinding {

    /**
     * Starts at 0, Java's default for a long field, so g() returns false until i() runs.
     */
    public long mDirtyFlags;

    /**
     * Assigns the five listed view ids the indices 1 to 5.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.alpha_text_layout_detail_binding_1, 1);
        sViewIds.put(R.id.tcrm_bottom_sheet_date_dimension_frame_layout, 2);
        sViewIds.put(R.id.tcrm_bottom_sheet_date_dimension_progress_bar, 3);
        sViewIds.put(R.id.tcrm_bottom_sheet_date_dimension_frame_layout_2, 4);
        sViewIds.put(R.id.alpha_text_layout_detail_binding_5, 5);
    }

    public AlphaTextLayoutDetailBinding(DataBindingComponent component, View root, TextViewWithAlphaEffect textViewWithAlphaEffect, TextViewWithAlphaEffect textViewWithAlphaEffect2, LinearLayout linearLayout, TextViewWithAlphaEffect textViewWithAlphaEffect3, TextViewWithAlphaEffect textViewWithAlphaEffect4, TextViewWithAlphaEffect textViewWithAlphaEffect5) {
        super(component, root, textViewWithAlphaEffect, textViewWithAlphaEffect2, linearLayout, textViewWithAlphaEffect3, textViewWithAlphaEffect4, textViewWithAlphaEffect5);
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

    /**
     * No local field ids exist here, so every change notification is reported as unhandled.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id; for example, s(7, null) yields true.
     */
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
