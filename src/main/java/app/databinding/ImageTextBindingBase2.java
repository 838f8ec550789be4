/*
 * Holds a text view and an icon as final fields, set once in the constructor, with ROOT_INDEX
 * passed to super().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for the image/text view binding.
 */
public abstract class ImageTextBindingBase2 extends v_2 {

    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant and callers read it at run time instead of having 0 inlined.
     */
    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public final TextView text;

    public final ImageView icon;

    /**
     * Takes the root view first and the binding component last; the subtitle argument is the one
     * stored in text.
     */
    public ImageTextBindingBase2(View rootView, ImageView icon, TextView subtitle,
            DataBindingComponent bindingComponent) {
        super(rootView, ROOT_INDEX, bindingComponent);

        this.text = subtitle;
        this.icon = icon;
    }
}
