/*
 * Abstract binding for a row with a check box, a radio button, title and subtitle text views and a
 * ViewFlipper, all inside a LinearLayout container, each kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

public abstract class RadioFlipperBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final ViewFlipper flipper;
    public final RadioButton radioButton;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    /**
     * The two TextViews are told apart only by position: the first becomes titleView and the
     * second subtitleView.
     */
    public RadioFlipperBinding(DataBindingComponent dataBindingComponent, View view, CheckBox checkBox2, LinearLayout linearLayout, TextView textView, RadioButton radioButton2, ViewFlipper viewFlipper, TextView textView2) {
        super(view, 0, dataBindingComponent);
        this.checkBox = checkBox2;
        this.container = linearLayout;
        this.titleView = textView;
        this.radioButton = radioButton2;
        this.flipper = viewFlipper;
        this.subtitleView = textView2;
    }
}
