/*
 * Holds a plain view, a button, a container layout and a title text view as final fields, each
 * assigned once in the constructor after super() receives the root view, ROOT_INDEX and the
 * binding component. ROOT_INDEX is set to 0 in a static block, so it is not a compile-time
 * constant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for the list selector view binding.
 */
public abstract class ListSelectorAltBindingBase extends v_2 {

    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public final View view;

    public final Button button;

    public final LinearLayout container;

    public final TextView title;

    public ListSelectorAltBindingBase(DataBindingComponent bindingComponent, View rootView,
            View view, Button button, LinearLayout container, TextView title) {
        super(rootView, ROOT_INDEX, bindingComponent);

        this.view = view;
        this.button = button;
        this.container = container;
        this.title = title;
    }
}
