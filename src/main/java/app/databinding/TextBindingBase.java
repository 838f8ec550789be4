/*
 * Abstract binding that stores one title TextView as a public final field, passing root, NONE (0)
 * and the binding component to the v_2 constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class TextBindingBase extends v_2 {
    public static final int NONE = 0;

    public final TextView titleView;

    public TextBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(root, NONE, bindingComponent);
        this.titleView = titleView;
    }
}
