/*
 * Builds a range filter binding from an array of root views. The public constructor asks v_2.l for
 * the mapped views, and the private one casts each entry into the base fields, clears the views'
 * tags, passes the roots to r and then calls i(). dirtyFlags starts at -1 and i() replaces it with
 * 1, so a new binding reports pending work through g() until b() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.google.android.material.slider.RangeSlider;

public final class RangeFilterBinding extends RangeFilterBaseBinding {
    /**
     * -1 has every bit set. This initializer runs after the super call and before the rest of the
     * constructor body.
     */
    public long dirtyFlags = -1;

    public RangeFilterBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, v_2.l(bindingComponent, roots, 8, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private RangeFilterBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Array slots map as follows: 0 container, 1 minLabel, 2 subtitle, 3 minInput, 4 maxInput,
        // 5 slider, 6 maxLabel, 7 caption. roots needs at least one element and the array needs
        // eight entries. A wrong-type entry fails at its cast, and a null entry fails at its
        // setTag call.
        super(bindingComponent, roots[0], (View) bindings[0], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (RangeSlider) bindings[5]);
        this.container.setTag(null);
        this.minInput.setTag(null);
        this.maxInput.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.slider.setTag(null);
        r(roots);
        // i() runs last, after every field is assigned, turning the -1 into 1 before o() is
        // called.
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
