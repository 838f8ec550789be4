package app.databinding;

import android.view.View;
import android.widget.Button;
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

    /**
     * Shown only where the host of the card asks for it (tabAttrs showViewAll).
     */
    public final Button buttonViewAll;

    public TextBindingBase2(DataBindingComponent bindingComponent, View rootView,
            TextView label, Button buttonViewAll) {
        // Passes 0 up, so this binding observes no fields.
        super(rootView, 0, bindingComponent);

        this.label = label;
        this.buttonViewAll = buttonViewAll;
    }
}
