/*
 * Base binding that holds a layout, a ViewFlipper and an included ImageLabelBindingBase, storing
 * each as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class FlipperBindingBase extends v_2
{
    public final LinearLayoutCompat layout;
    public final ImageLabelBindingBase includedBinding;
    public final ViewFlipper viewFlipper;
    
    public FlipperBindingBase(final DataBindingComponent dataBindingComponent, final View view, final LinearLayoutCompat layout, final ViewFlipper viewFlipper, final ImageLabelBindingBase includedBinding) {
        // Passes 1 to the v_2 constructor, as CardListBindingBase also does for its included
        // binding.
        super(view, 1, dataBindingComponent);
        this.layout = layout;
        this.viewFlipper = viewFlipper;
        this.includedBinding = includedBinding;
    }
}
