/*
 * Abstract binding that keeps the ConstraintLayout passed in and forwards the root view and
 * component to the superclass with zero local fields.
 */
package offline.briefcase.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ConstraintLayoutBinding extends v_2 {
    public final ConstraintLayout constraintLayout;

    public ConstraintLayoutBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout) {
        super(view, 0, component);
        this.constraintLayout = constraintLayout;
    }
}
