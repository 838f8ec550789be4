package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for a simple text binding.
 */
public abstract class TextBindingBase2 extends v_2 {

    /**
     * Final and assigned only in the constructor.
     */
    public final TextView label;

    public TextBindingBase2(DataBindingComponent bindingComponent, View rootView,
            TextView label) {
        // Passes 0 up, so this binding observes no fields.
        super(rootView, 0, bindingComponent);

        this.label = label;
    }
}
