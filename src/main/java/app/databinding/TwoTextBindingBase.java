/*
 * Holds a title and a subtitle text view as final fields, each assigned once in the constructor
 * after super() receives the root view, 0 and the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for a pair of text views.
 */
public abstract class TwoTextBindingBase extends v_2 {

    public final TextView title;

    public final TextView subtitle;

    public TwoTextBindingBase(DataBindingComponent bindingComponent, View rootView,
            TextView title, TextView subtitle) {
        super(rootView, 0, bindingComponent);

        this.title = title;
        this.subtitle = subtitle;
    }
}
