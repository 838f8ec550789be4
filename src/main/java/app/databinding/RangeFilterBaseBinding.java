/*
 * Holds the views of a range filter: a container, min and max text inputs with their labels, a
 * subtitle, a caption and a material RangeSlider. All of them are assigned once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeFilterBaseBinding extends v_2 {
    /**
     * Always 0, from the static block.
     */
    public static final int DEFAULT_FLAGS;
    public final View container;
    public final TextView caption;
    public final EditText maxInput;
    public final TextView maxLabel;
    public final EditText minInput;
    public final TextView minLabel;
    public final RangeSlider slider;
    public final TextView subtitle;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order: after container come minInput, maxInput, minLabel,
     * maxLabel, subtitle, caption and slider, and subclasses must pass the views in exactly that
     * order.
     */
    public RangeFilterBaseBinding(DataBindingComponent bindingComponent, View root, View container, EditText minInput, EditText maxInput, TextView minLabel, TextView maxLabel, TextView subtitle, TextView caption, RangeSlider slider) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.subtitle = subtitle;
        this.caption = caption;
        this.slider = slider;
    }
}
