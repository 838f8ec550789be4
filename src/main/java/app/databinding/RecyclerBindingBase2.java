/*
 * Abstract binding that stores a single RecyclerView as a public final field after passing root, 0
 * and the binding component to the v_2 constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends v_2 {

    public final RecyclerView recyclerView;

    public RecyclerBindingBase2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
