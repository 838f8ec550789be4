/*
 * Wraps a single ViewFlipper, handing the root view, a local field count of 0 and the component to
 * v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class FlipperBaseBinding extends v_2 {

    public final ViewFlipper flipper;

    public FlipperBaseBinding(DataBindingComponent component, View item, ViewFlipper viewFlipper1) {
        super(item, 0, component);
        this.flipper = viewFlipper1;
    }
}
