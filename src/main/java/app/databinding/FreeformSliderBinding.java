/*
 * Builds the binding for an input layout holding a slider, a freeform input, a label and a
 * separator, starting from a raw array of root views. The public constructor asks v_2.l for 6
 * entries using viewIdIndexes. The private constructor then casts those entries by index to the
 * view types that InputViewBinding expects. After that it clears two tags, calls r with the roots,
 * and ends with i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.widgets.input.FreeformInputView;
import com.salesforce.easdk.impl.ui.widgets.input.SliderInputView;

public final class FreeformSliderBinding extends InputViewBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so g() reports pending work until b() runs. The i() call
     * in the constructor then narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.tcrm_widget_input_linear_layout, 2);
        viewIdIndexes.put(R.id.tcrm_widget_input_text_view, 3);
        viewIdIndexes.put(R.id.tcrm_widget_input_slider_input_view, 4);
        viewIdIndexes.put(R.id.tcrm_widget_input_freeform_input_view, 5);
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



    public FreeformSliderBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // The count 6 covers indexes 0 through 5, which are all the positions the private
        // constructor reads.
        this(dataBindingComponent, viewArr, androidx.databinding.v_2.l(dataBindingComponent, viewArr, 6, null, viewIdIndexes));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private FreeformSliderBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        // Entry 0 is the NestedScrollView and entry 1 is the separator. Entries 2 to 5 follow
        // viewIdIndexes; for example, the id mapped to 4 yields the SliderInputView and the id
        // mapped to 5 yields the FreeformInputView.
        super(dataBindingComponent, viewArr[0], (View) bindings[1], (LinearLayout) bindings[2], (FreeformInputView) bindings[5], (TextView) bindings[3], (SliderInputView) bindings[4]);
        this.separator.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        r(viewArr);
        // i() runs last, so the flags are set to 1 and o() is called only after every field has
        // been assigned.
        i();
    }
}
