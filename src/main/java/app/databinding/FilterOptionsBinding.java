package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables; its only state is the dirty flag word.
 */
public final class FilterOptionsBinding extends RadioFlipperBinding {
    /**
     * Maps view ids to slots in the bound view array, with slot zero left for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(2131429070, 1);
        viewIdIndexes.put(2131427762, 2);
        viewIdIndexes.put(2131428862, 3);
        viewIdIndexes.put(2131428407, 4);
        viewIdIndexes.put(2131429451, 5);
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
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }


    public FilterOptionsBinding(DataBindingComponent dataBindingComponent, View view, CheckBox checkBox, LinearLayout linearLayout, TextView textView, RadioButton radioButton, ViewFlipper viewFlipper, TextView textView2) {
        super(dataBindingComponent, view, checkBox, linearLayout, textView, radioButton, viewFlipper, textView2);
    }
}
