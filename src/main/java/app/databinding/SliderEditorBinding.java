/*
 * Builds a slider editor binding from root views. The public constructor gets the mapped views
 * from v_2.l, and the private one casts them into an input field, a Slider and min and max labels,
 * clears their tags, passes the roots to r and calls i(). dirtyFlags starts at -1, is set to 1 by
 * that i() call, and stays nonzero until b() resets it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.google.android.material.slider.Slider;

public final class SliderEditorBinding extends v_2 {
    public static final int DEFAULT_FLAGS;
    /**
     * Field initializers run right after the super call, so this -1 is in place while the views
     * are cast and their tags cleared.
     */
    public long dirtyFlags = -1;
    public final EditText input;
    public final TextView maxLabel;
    public final TextView minLabel;
    public final Slider slider;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SliderEditorBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, v_2.l(bindingComponent, roots, 4, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private SliderEditorBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are read as 0 input, 1 slider, 2 minLabel, 3 maxLabel. roots must hold at least
        // one view, a wrong-type slot fails at its cast, and a null slot fails at its setTag call.
        super(roots[0], 0, bindingComponent);
        this.input = (EditText) bindings[0];
        this.minLabel = (TextView) bindings[2];
        this.maxLabel = (TextView) bindings[3];
        this.slider = (Slider) bindings[1];
        this.input.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.slider.setTag(null);
        // r receives the same roots array whose first element became the base root.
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
}
