/*
 * Abstract binding that stores one LinearLayoutCompat container as a public final field, passing
 * root, 0 and the binding component to the v_2 constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ContainerBindingBase extends v_2 {

    public final LinearLayoutCompat container;

    public ContainerBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
