package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * A label row with a divider view; no observables.
 */
public abstract class ActionRowBinding3 extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final View divider;
    public final TextView label;
    /**
     * The divider is taken before the label.
     */
    public ActionRowBinding3(DataBindingComponent dataBindingComponent, View view, View view2, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.divider = view2;
        this.label = textView;
    }
}
