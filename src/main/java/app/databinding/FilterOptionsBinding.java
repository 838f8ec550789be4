/*
 * Concrete RadioFlipperBinding for a layout with a check box, a radio button, a view flipper and
 * text views, and it forwards every view unchanged to its parent class. It keeps one long of dirty
 * flags guarded by synchronized blocks. i() sets the flags to 1 and calls o(), g() returns true
 * while they are non-zero, and b() resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

public final class FilterOptionsBinding extends RadioFlipperBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Five view ids are registered under indexes 1 to 5, and index 0 is not assigned here.
        viewIdIndexes.put(R.id.filter_options_binding_1, 1);
        viewIdIndexes.put(R.id.view_lookup_view_2, 2);
        viewIdIndexes.put(R.id.radio, 3);
        viewIdIndexes.put(R.id.tcrm_widget_list_flex_one_row_text_view, 4);
        viewIdIndexes.put(R.id.filter_options_binding_5, 5);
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

    /**
     * Returns false for every field change, so no change notification ever sets a flag in this
     * binding.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Returns true for any variable id and value without storing anything.
        return true;
    }


    public FilterOptionsBinding(DataBindingComponent dataBindingComponent, View view, CheckBox checkBox, LinearLayout linearLayout, TextView textView, RadioButton radioButton, ViewFlipper viewFlipper, TextView textView2) {
        super(dataBindingComponent, view, checkBox, linearLayout, textView, radioButton, viewFlipper, textView2);
    }
}
