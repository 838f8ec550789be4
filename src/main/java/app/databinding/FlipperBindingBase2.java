/*
 * Holds a layout container, a view flipper and two section bindings as final fields, each assigned
 * once in the constructor after super() receives the root view, 2 and the binding component.
 * DashboardFlipperBinding keeps one instance as dimensionList and calls c(), g() and i() on it, so
 * this binding sits one level below that one and itself holds two more.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Base class for the flipper section selector view binding.
 */
public abstract class FlipperBindingBase2 extends v_2 {

    public final LinearLayout container;

    public final ViewFlipper flipper;

    public final ImageTextBinding2 firstSection;

    public final RangeSelectorBinding secondSection;

    public FlipperBindingBase2(DataBindingComponent bindingComponent, View rootView,
            LinearLayout container, ViewFlipper flipper, ImageTextBinding2 firstSection,
            RangeSelectorBinding secondSection) {
        super(rootView, 2, bindingComponent);

        this.container = container;
        this.flipper = flipper;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
    }
}
