/*
 * Builds a slider form binding from root views. The public constructor gets mapped views from
 * v_2.l, and the private one casts five entries into title, input, slider and the min and max
 * labels, clears their tags, passes the roots to r and then calls i(). dirtyFlags begins at -1 and
 * ends construction at 1, so g() returns true until b() sets it to 0. inflate builds the binding
 * from the slider input layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.google.android.material.slider.Slider;

public final class SliderFormBinding extends v_2 {
    public static final int DEFAULT_FLAGS;
    /**
     * -1 has every bit set; it is replaced by 1 when the constructor ends with i().
     */
    public long dirtyFlags = -1;
    public final EditText input;
    public final TextView maxLabel;
    public final TextView minLabel;
    public final Slider slider;
    public final TextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SliderFormBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, v_2.l(bindingComponent, roots, 5, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private SliderFormBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are read as 0 title, 1 input, 2 slider, 3 minLabel, 4 maxLabel. All five entries
        // must be present and each must match its cast, or construction throws.
        super(roots[0], 0, bindingComponent);
        this.title = (TextView) bindings[0];
        this.input = (EditText) bindings[1];
        this.minLabel = (TextView) bindings[3];
        this.maxLabel = (TextView) bindings[4];
        this.slider = (Slider) bindings[2];
        this.title.setTag(null);
        this.input.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.slider.setTag(null);
        // r and then i() run only after every field is assigned and its tag cleared, so both see a
        // fully built binding.
        r(roots);
        i();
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }

    /**
     * When attachToParent is true, the inflated root joins parent. The result must be a
     * SliderFormBinding, or the return throws ClassCastException.
     */
    public static SliderFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_include_slider_input, parent, attachToParent);
    }
}
