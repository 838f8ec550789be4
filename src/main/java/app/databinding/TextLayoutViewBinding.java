/*
 * Holds a label, a linear-layout container and a divider view. The root view, a local field count
 * of 0 and the component go to v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class TextLayoutViewBinding extends v_2 {

    public final LinearLayout container;
    public final View divider;
    public final TextView labelText;
    public static final int sDefaultVisibility = View.VISIBLE;

    /**
     * Parameter order is label, container, divider, and TextLayoutViewDetailBinding forwards its
     * arguments in that order.
     */
    public TextLayoutViewBinding(DataBindingComponent component, View view, TextView textView, LinearLayout linearLayout, View divider) {
        super(view, 0, component);
        this.labelText = textView;
        this.container = linearLayout;
        this.divider = divider;
    }
}
