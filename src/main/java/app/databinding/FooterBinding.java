/*
 * Holds the background, container, divider and two text views of a footer layout for direct
 * access. The constructor stores exactly what a subclass such as FooterRowBinding passes, and the
 * class has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class FooterBinding extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAG;
    public final View background;
    public final FrameLayout container;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_FLAG = 0;
    }

    public FooterBinding(DataBindingComponent dataBindingComponent, View view, View view2, FrameLayout frameLayout, View view3, TextView textView, TextView textView2) {
        super(view, 0, dataBindingComponent);
        this.background = view2;
        this.container = frameLayout;
        this.divider = view3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
